/*
 * Feeds onboarding items to the pager through a diffing ListAdapter and picks a holder for each
 * item subtype, using the layout resource ID as the view type. The adapter is itself the
 * GuideLinkPressedListener given to every holder, so link taps from all pages reach one relay,
 * which the activity exposes as an Observable.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.NewFeatureDefaultTemplateBinding

import io.reactivex.Observable

class NewFeatureOnboardingAdapter :
    ListAdapter<NewFeatureOnboardingViewItem, NewFeatureOnboardingViewHolder>(DiffCallBack()),
    GuideLinkPressedListener {

    private val guideLinkPressedRelay: PublishRelay<String> = PublishRelay.create()

    override fun guideLinkPressed(newFeatureID: String) {
        guideLinkPressedRelay.accept(newFeatureID)
    }

    class DiffCallBack : DiffUtil.ItemCallback<NewFeatureOnboardingViewItem>() {
        override fun areItemsTheSame(
            oldItem: NewFeatureOnboardingViewItem,
            newItem: NewFeatureOnboardingViewItem
        ): Boolean {
            // Items match by id, and matching items are then compared with equals to decide
            // whether to rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewFeatureOnboardingViewItem,
            newItem: NewFeatureOnboardingViewItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun onGuideLinkPressed(): Observable<String> = guideLinkPressedRelay.hide()

    /**
     * Only Default items are supported here, and any other subtype throws before a holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is NewFeatureOnboardingViewItem.Default -> {
                R.layout.new_feature_default_template
            }
            else -> throw IllegalArgumentException("Unsupported new feature type: ${item::class.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewFeatureOnboardingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout ID that getItemViewType returned, so both when-branches must list
        // the same layouts.
        return when (viewType) {
            R.layout.new_feature_default_template -> {
                val binding = NewFeatureDefaultTemplateBinding.inflate(inflater, parent, false)
                DefaultTemplateViewHolder(binding, this)
            }
            else -> throw IllegalArgumentException("Unsupported layout passed to adapter")
        }
    }

    override fun onBindViewHolder(holder: NewFeatureOnboardingViewHolder, position: Int) {
        // Each holder checks the item type itself before binding.
        holder.bind(getItem(position))
    }
}
