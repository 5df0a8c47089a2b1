/*
 * Passes a list of feature ids with a single ConfigurableOnboardingState to the repository in one
 * synchronous call on the caller's thread, without any stream wrapping.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import javax.inject.Inject

class SetFeatureStatusForOnboardingUseCase @Inject constructor(
    private val repository: ConfigurableOnboardingRepository,
) {
    fun execute(ids: List<String>, state: ConfigurableOnboardingState) {
        repository.setNewFeatureState(ids, state)
    }
}
