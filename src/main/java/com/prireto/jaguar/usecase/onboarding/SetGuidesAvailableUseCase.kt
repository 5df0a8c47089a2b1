/*
 * Wraps the repository's setGuidesAvailable call in a Completable. The flag is written only when
 * the Completable is subscribed, and an exception from the repository surfaces through onError.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import javax.inject.Inject

class SetGuidesAvailableUseCase @Inject constructor(
    private val configurableOnboardingRepository: ConfigurableOnboardingRepository
) : UseCaseCompletableWithParam<Boolean>() {

    override fun buildCompletable(param: Boolean): Completable =
        Completable
            .fromCallable { configurableOnboardingRepository.setGuidesAvailable(param) }
}
