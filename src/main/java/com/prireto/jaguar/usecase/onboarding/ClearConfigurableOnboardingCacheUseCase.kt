/*
 * Clears the onboarding repository cache as a Completable. fromCallable defers the clear until
 * subscription, and an exception thrown by clearCache is delivered as onError rather than thrown
 * to the caller.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class ClearConfigurableOnboardingCacheUseCase @Inject constructor(
    private val configurableOnboardingRepository: ConfigurableOnboardingRepository
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable =
        Completable.fromCallable { configurableOnboardingRepository.clearCache() }
}
