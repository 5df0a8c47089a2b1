/*
 * Carries the five display strings for the onboarding screen, already resolved from resources.
 */
package com.prireto.feature.guardianmode.ui.schedule

data class OnboardingUiState(
    val title: String,
    val bodyPrimary: String,
    val bodySecondary: String,
    val setSchedule: String,
    val skip: String
)
