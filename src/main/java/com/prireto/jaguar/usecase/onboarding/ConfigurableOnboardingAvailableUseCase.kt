/*
 * Exposes whether configurable onboarding is available, as a singleton stream derived from market
 * availability. Repeated equal market values are suppressed. A true value switches to a constant
 * true source and false passes straight through, so the output follows the deduplicated market
 * flag.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurableOnboardingAvailableUseCase @Inject constructor(
    configurableOnboardingRepository: ConfigurableOnboardingRepository,
    private val onboardingMarketAvailabilityUseCase: OnboardingMarketAvailabilityUseCase
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        onboardingMarketAvailabilityUseCase.execute()
            .distinctUntilChanged()
            .switchMap { switchIfFeatureEnabled(it) }

    private fun switchIfFeatureEnabled(featureToggleAvailable: Boolean) =
        if (featureToggleAvailable) onboardingFeatureEnabled() else Observable.just(featureToggleAvailable)

    private fun onboardingFeatureEnabled(): Observable<Boolean> = Observable.just(true)
}
