/*
 * Fills the default feature-guide page template with an item's image, title and body.
 */
package com.prireto.jaguar.feature.onboarding.guides

import com.prireto.jaguar.databinding.FeatureGuideDefaultTemplateBinding

internal class DefaultPageViewHolder(
    private val binding: FeatureGuideDefaultTemplateBinding
) : FeatureGuideViewHolder(
    binding.root
) {
    override fun bind(data: FeatureGuideViewItem) {
        // Only Default items fit this template. Any other subtype means the adapter's view type
        // and this holder disagree, so it fails loudly.
        if (data !is FeatureGuideViewItem.Default) {
            throw IllegalArgumentException("Incorrect template type passed to ${DefaultPageViewHolder::class.simpleName}")
        }
        binding.featureGuideDefaultImage.setImageResource(data.imageRes)
        binding.featureGuideDefaultTitle.text = data.title
        binding.featureGuideDefaultBody.text = data.body
    }
}
