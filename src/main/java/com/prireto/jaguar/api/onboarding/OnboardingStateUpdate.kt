/*
 * Carries one new state for several onboarding items of a single kind, by id.
 */
package com.prireto.jaguar.api.onboarding

data class OnboardingStateUpdate(
    val type: ItemType,
    val ids: List<String>,
    val state: ConfigurableOnboardingState
) {
    enum class ItemType {
        NEW_FEATURE,
        FEATURE_GUIDE
    }
}
