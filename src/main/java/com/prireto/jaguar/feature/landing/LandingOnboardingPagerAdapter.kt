/*
 * Shows a submitted list of onboarding enum entries as pager pages. The list adapter diffs each
 * new list with the given callback. onCreateViewHolder picks the holder class from the view type,
 * and onBindViewHolder passes the entry at that position to the holder's bind.
 */
package com.prireto.jaguar.feature.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.prireto.jaguar.databinding.OnboardingContentBinding
import com.prireto.jaguar.databinding.OnboardingLogoBinding

class LandingOnboardingPagerAdapter(
    diffCallback: DiffUtil.ItemCallback<OnboardingPagesEnum>
) : ListAdapter<OnboardingPagesEnum, LandingOnboardingViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: LandingOnboardingViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingOnboardingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type equals the position, so only position 0 gets the logo holder; position 2,
        // for example, has view type 2 and falls to the content branch.
        val holder = when (viewType) {
            LOGO_VIEW_TYPE -> {
                // False leaves attaching the view to the RecyclerView.
                val binding = OnboardingLogoBinding.inflate(inflater, parent, false)
                LandingOnboardingLogoViewHolder(binding)
            }
            else -> {
                val binding = OnboardingContentBinding.inflate(inflater, parent, false)
                LandingOnboardingContentViewHolder(binding)
            }
        }

        return holder
    }

    // Each position is its own view type; position 0 is the logo page.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        /**
         * Matches the view type that getItemViewType gives the first page.
         */
        const val LOGO_VIEW_TYPE = 0
    }
}
