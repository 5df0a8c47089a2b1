/*
 * Clears stored min data when the login-without-vehicle toggle is on and internet access is
 * available, checking both on every toggle emission.
 */
package com.prireto.jaguar.usecase.mindata

import com.prireto.jaguar.api.MinDataRepository
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Completable
import javax.inject.Inject

class ClearMinDataIfHasInternetUseCase @Inject constructor(
    private val minDataRepository: MinDataRepository,
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseCompletable() {

    /**
     * ignoreElements turns the toggle stream into a Completable that completes only when that
     * stream completes, so clearing can happen on each later emission until then.
     */
    override fun buildCompletable(): Completable = featureToggleRepository.onLoginWithoutVehicleFeatureToggle()
        .doOnNext { isLoginWithoutVehicleEnabled ->
            if (isLoginWithoutVehicleEnabled && networkConnectionWatcher.hasInternetAccess()) {
                minDataRepository.clearMinData()
            }
        }.ignoreElements()
}
