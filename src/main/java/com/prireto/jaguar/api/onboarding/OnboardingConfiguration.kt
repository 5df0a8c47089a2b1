/*
 * Mapped onboarding result; both lists are empty unless supplied.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep

@Keep
data class OnboardingConfiguration(
    val newFeatures: List<ConfigurableOnboardingItem.NewFeature> = emptyList(),
    val guides: List<ConfigurableOnboardingItem.Guide> = emptyList()
)
