/*
 * Maps each pairing of the latest CAC status and vehicle type to an inhibit component. An active
 * cycle is always inhibited. An inactive one is judged by how its last cycle ended and its error
 * code, and the vehicle type only decides whether an exhausted-cycles inhibit applies.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent
import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent.Inhibited
import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent.NotInhibited
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacLastCycleStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacOperatingState
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacStatusInhibitedUseCase @Inject constructor(
    private val cacStatus: GetCacStatusUseCase,
    private val vehicleType: VehicleTypeUseCase
) : UseCaseObservable<CacInhibitedComponent>() {

    override fun buildObservable(): Observable<CacInhibitedComponent> =
        Observables.combineLatest(
            cacStatus.execute(),
            vehicleType.execute()
        ).map { (cacStatus, vehicleType) -> cacStatus.inhibitedSatatusOf(vehicleType) }

    /**
     * Any operating state other than ACTIVE or INACTIVE counts as not inhibited.
     */
    private fun CacStatus.inhibitedSatatusOf(vehicleType: VehicleType) : CacInhibitedComponent = when (operatingState) {
        CacOperatingState.ACTIVE -> Inhibited()
        CacOperatingState.INACTIVE -> inhibitedStatusFromLastCycleStatus(vehicleType)
        else -> NotInhibited
    }

    private fun CacStatus.inhibitedStatusFromLastCycleStatus(vehicleType: VehicleType): CacInhibitedComponent  =
        when (lastCycleStatus) {
            CacLastCycleStatus.REJECTED -> rejectedStatus()
            CacLastCycleStatus.ABORTED -> abortedStatus(vehicleType)
            CacLastCycleStatus.COMPLETED,
            CacLastCycleStatus.CANCELLED -> cycleExhaustedStatus(vehicleType)
            else -> NotInhibited
        }

    /**
     * Only these three error codes block after a rejection. A rejection with any other code leaves
     * the function available.
     */
    private fun CacStatus.rejectedStatus(): CacInhibitedComponent = when (lastCycleErrorCode) {
        "hvacSystemFailure",
        "numberOfCyclesExhausted",
        "crashEvent" -> Inhibited(lastCycleErrorCode)
        else -> NotInhibited
    }

    /**
     * An abort caused by an HVAC system failure is inhibited with that code. Any other abort is
     * treated like a finished cycle, so an aborted cycle with "crashEvent" gives
     * Inhibited("numberOfCyclesExhausted") on an ICE vehicle and NotInhibited on any other type.
     */
    private fun CacStatus.abortedStatus(vehicleType: VehicleType): CacInhibitedComponent =
        if (lastCycleErrorCode == "hvacSystemFailure") Inhibited(lastCycleErrorCode)
        else cycleExhaustedStatus(vehicleType)

    /**
     * Only ICE vehicles get the exhausted-cycles inhibit here, and its reason is this fixed string
     * rather than the status's error code.
     */
    private fun cycleExhaustedStatus(vehicleType: VehicleType): CacInhibitedComponent =
        if (vehicleType == VehicleType.ICE) Inhibited("numberOfCyclesExhausted")
        else NotInhibited
}
