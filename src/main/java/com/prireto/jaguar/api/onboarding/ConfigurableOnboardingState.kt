/*
 * Records whether an onboarding item is unseen, skipped or finished.
 */
package com.prireto.jaguar.api.onboarding

enum class ConfigurableOnboardingState {
    NOT_SEEN,
    SKIPPED,
    FINISHED
}
