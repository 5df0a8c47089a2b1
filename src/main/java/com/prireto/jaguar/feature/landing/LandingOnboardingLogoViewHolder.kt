package com.prireto.jaguar.feature.landing

import com.prireto.jaguar.databinding.OnboardingLogoBinding

/**
 * First onboarding page: the logo with the page's subtitle. Image and animation are fixed in the
 * layout (the page has no image, its imageId is -1).
 */
class LandingOnboardingLogoViewHolder(private val binding: OnboardingLogoBinding) :
    LandingOnboardingViewHolder(binding.root) {
    override fun bind(item: OnboardingPagesEnum) {
        binding.onboardingTextViewDescription.setText(item.subTitleResId)
    }
}
