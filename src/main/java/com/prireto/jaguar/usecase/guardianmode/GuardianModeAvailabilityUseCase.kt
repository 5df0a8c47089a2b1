package com.prireto.jaguar.usecase.guardianmode

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Guardian mode is available while its feature toggle is on and the active vehicle subscribes to
 * the guardian mode service. Emits once both sources have emitted, then on every change.
 */
@Singleton
class GuardianModeAvailabilityUseCase @Inject internal constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        Observables.combineLatest(
            featureToggleRepository.onGuardianModeFeatureToggleChanged(),
            activeServicesUseCase.execute().map { ServicesUtil.isGuardianModeSupported(it) }
        ) { toggleEnabled, serviceSupported -> toggleEnabled && serviceSupported }
            .distinctUntilChanged()
}
