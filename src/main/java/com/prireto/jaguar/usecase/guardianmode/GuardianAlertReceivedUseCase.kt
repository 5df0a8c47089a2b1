/*
 * Emits whether the latest guardian alert is active, and only while the active services support
 * guardian mode.
 */
package com.prireto.jaguar.usecase.guardianmode

import com.prireto.jaguar.api.guardianmode.GuardianAlert
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuardianAlertReceivedUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val guardianModeRepository: GuardianModeRepository
) : UseCaseObservable<Boolean>() {

    /**
     * Service updates without support are filtered out before switchMap. An earlier alert
     * subscription therefore keeps running instead of being replaced. Each supported update
     * restarts the alert stream, and any alert other than Active maps to false.
     */
    override fun buildObservable(): Observable<Boolean> =
        activeServicesUseCase.execute()
            .map(ServicesUtil::isGuardianModeSupported)
            .filter { it }
            .switchMap { guardianModeRepository.onGuardianAlertReceived() }
            .map { it is GuardianAlert.Active }
}
