/*
 * Shows feature-guide pages through a ListAdapter, picks a layout for each item subtype and diffs
 * submitted lists by equality. The layout resource ID also serves as the view type, so
 * getItemViewType and onCreateViewHolder must agree. Only Default items are supported, and
 * anything else throws.
 */
package com.prireto.jaguar.feature.onboarding.guides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.FeatureGuideDefaultTemplateBinding

internal class FeatureGuideAdapter
    : ListAdapter<FeatureGuideViewItem, FeatureGuideViewHolder>(DiffCallBack()) {

    override fun onBindViewHolder(holder: FeatureGuideViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureGuideViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.feature_guide_default_template -> {
                DefaultPageViewHolder(
                    binding = FeatureGuideDefaultTemplateBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unsupported layout passed to adapter")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A new page subtype needs a branch here, a matching branch in onCreateViewHolder and its
        // own holder class.
        return when (val item = getItem(position)) {
            is FeatureGuideViewItem.Default -> {
                R.layout.feature_guide_default_template
            }
            else -> {
                throw IllegalArgumentException("Unsupported feature guide page type ${item::class.simpleName}")
            }
        }
    }

    class DiffCallBack : DiffUtil.ItemCallback<FeatureGuideViewItem>() {
        override fun areItemsTheSame(
            oldItem: FeatureGuideViewItem, newItem: FeatureGuideViewItem
        ): Boolean {
            // Items are matched by full equality, so an item whose fields change counts as removed
            // and inserted, not updated. areContentsTheSame then only ever sees equal pairs.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FeatureGuideViewItem, newItem: FeatureGuideViewItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
