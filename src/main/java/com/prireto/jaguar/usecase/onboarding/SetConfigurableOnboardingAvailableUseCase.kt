/*
 * Wraps the repository's setOnboardingAvailable call in a Completable. The flag is written only
 * when the Completable is subscribed, and an exception from the repository reaches onError.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import javax.inject.Inject

class SetConfigurableOnboardingAvailableUseCase @Inject constructor(
    private val configurableOnboardingRepository: ConfigurableOnboardingRepository
) : UseCaseCompletableWithParam<Boolean>() {
    override fun buildCompletable(param: Boolean): Completable =
        Completable
            .fromCallable { configurableOnboardingRepository.setOnboardingAvailable(param) }
}
