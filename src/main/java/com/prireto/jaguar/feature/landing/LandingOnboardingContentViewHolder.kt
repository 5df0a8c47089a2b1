/*
 * Fills one content page of the onboarding pager from an enum entry: background drawable,
 * animation, description text, and a view tag holding the entry's ordinal.
 */
package com.prireto.jaguar.feature.landing

import com.prireto.jaguar.databinding.OnboardingContentBinding

class LandingOnboardingContentViewHolder(private val binding: OnboardingContentBinding) :
    LandingOnboardingViewHolder(binding.root) {
    override fun bind(item: OnboardingPagesEnum) {

        binding.onboardingImageViewBackground.setBackgroundResource(item.imageId)
        // setAnimation receives the text of the string resource that animationId names, not the
        // resource id itself.
        binding.onboardingViewAnimation.setAnimation(binding.root.context.getString(item.animationId))
        binding.onboardingViewAnimation.tag = item.ordinal
        binding.onboardingTextViewDescription.setText(item.subTitleResId)

    }
}
