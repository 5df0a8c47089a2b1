/*
 * Binds a Default onboarding item into the default template layout, with image, title and body
 * taken from resource IDs. The guide link shows only when the item has a guide ID, and a tap on it
 * passes that ID to the listener the holder was built with.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.view.View

import com.prireto.jaguar.databinding.NewFeatureDefaultTemplateBinding

class DefaultTemplateViewHolder(
    private val binding: NewFeatureDefaultTemplateBinding,
    private val guideLinkPressedListener: GuideLinkPressedListener
) : NewFeatureOnboardingViewHolder(binding.root) {

    override fun bind(data: NewFeatureOnboardingViewItem) {
        // Only Default items carry the fields read below, so any other subtype fails at once
        // instead of binding partly.
        if (data !is NewFeatureOnboardingViewItem.Default) {
            throw IllegalArgumentException("Incorrect template type passed to ${DefaultTemplateViewHolder::class.simpleName}")
        }

        binding.newFeatureDefaultTemplateImageView.setImageResource(data.imageRes)
        binding.newFeatureDefaultTemplateTitleTextView.setText(data.title)
        binding.newFeatureDefaultTemplateBodyTextView.setText(data.body)
        binding.newFeatureDefaultTemplateGuideLinkContainer.visibility =
            if (data.guideID == null) View.GONE else View.VISIBLE
        // The listener is set again on every bind because holders are recycled, so a tap always
        // acts on the item bound most recently.
        binding.newFeatureDefaultTemplateGuideLinkContainer.setOnClickListener {
            onGuideLinkClicked(data, this)
        }
        binding.newFeatureDefaultTemplateGuideLinkTextView.paint.isUnderlineText = true
    }

    private fun onGuideLinkClicked(
        data: NewFeatureOnboardingViewItem,
        holder: DefaultTemplateViewHolder
    ) {
        val guideID = (data as NewFeatureOnboardingViewItem.Default).guideID
        // A null guide ID sends nothing, and its container is hidden in that case as well.
        guideID?.let { holder.guideLinkPressedListener.guideLinkPressed(it) }
    }
}
