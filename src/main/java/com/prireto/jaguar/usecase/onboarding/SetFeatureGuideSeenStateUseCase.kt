/*
 * Passes a guide id and its ConfigurableOnboardingState straight to the repository, synchronously
 * on the caller's thread, with no stream or error wrapping.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import javax.inject.Inject

class SetFeatureGuideSeenStateUseCase @Inject constructor(
    private val repository: ConfigurableOnboardingRepository
) {
    fun execute(id: String, state: ConfigurableOnboardingState) {
        repository.setFeatureGuideState(id, state)
    }
}
