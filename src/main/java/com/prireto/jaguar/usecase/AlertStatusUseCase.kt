/*
 * Pairs the vehicle's stolen status with the guardian alert state into one StolenAlertedHolder
 * stream, rebuilt whenever either input changes.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.feature.main.versionnumber.StolenAlertedHolder
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertStatusUseCase @Inject constructor(
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val guardianAlertTriggeredUseCase: GuardianAlertTriggeredUseCase
) : UseCaseObservable<StolenAlertedHolder>() {

    private fun toAlertedHolder(stolen: Boolean, guardian: Boolean) =
        StolenAlertedHolder(stolen, guardian)

    /**
     * combineLatest emits nothing until both sources have emitted once, then a new holder on each
     * change, paired with the other source's latest value; stolen true followed by guardian false
     * gives a holder of (true, false).
     */
    override fun buildObservable(): Observable<StolenAlertedHolder> {
        return Observable.combineLatest(
            vehicleSecurityRepository.onVehicleStolenStatusChange(),
            guardianAlertTriggeredUseCase.execute(),
            BiFunction<Boolean, Boolean, StolenAlertedHolder> { stolen, guardian -> toAlertedHolder(stolen, guardian) }
        )
    }
}
