/*
 * Emits true whenever a stolen-vehicle alert or a guardian alert is received, combining both
 * sources into one stream.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertTriggeredUseCase @Inject constructor(
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val guardianAlertReceivedUseCase: GuardianAlertReceivedUseCase

) : UseCaseObservable<Boolean>() {
    /**
     * merge forwards events from either source as they arrive, with no pairing; a false from
     * either source is filtered out, so subscribers only see true.
     */
    override fun buildObservable(): Observable<Boolean> = Observable.merge(
        vehicleSecurityRepository.onVehicleStolenAlertReceived()
            .filter { isAlertReceived(it) },
        guardianAlertReceivedUseCase.execute()
            .filter { isGuardianAlertReceived(it) }
    )

    private fun isAlertReceived(it: Boolean) = it
    private fun isGuardianAlertReceived(it: Boolean) = it
}
