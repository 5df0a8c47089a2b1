/*
 * Exposes the configurable onboarding repository's state updates as a use case observable, with
 * one shared instance per component.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.OnboardingStateUpdate
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingStateUpdatesUseCase @Inject constructor(private val onboardingRepository: ConfigurableOnboardingRepository): UseCaseObservable<OnboardingStateUpdate>() {
    /**
     * The repository stream is returned as is, with no filtering or deduplication.
     */
    override fun buildObservable(): Observable<OnboardingStateUpdate> {
        return onboardingRepository.onStateUpdated()
    }
}
