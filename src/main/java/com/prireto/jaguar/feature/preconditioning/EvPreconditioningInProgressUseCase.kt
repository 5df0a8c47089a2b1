/*
 * Reports whether timed EV preconditioning is currently running on the active vehicle, as a stream
 * of Booleans. Each active VIN switches to that vehicle's status stream, and every status update
 * becomes one Boolean.
 */
package com.prireto.jaguar.feature.preconditioning

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EvPreconditioningInProgressUseCase @Inject constructor(
    val vehicleRepository: VehicleRepository
) : UseCaseObservable<Boolean>() {

    /**
     * switchMap drops the previous vehicle's status subscription when the active VIN changes, so
     * statuses from an old vehicle stop arriving.
     */
    override fun buildObservable(): Observable<Boolean> =
        vehicleRepository.onActiveVinChanged()
            .switchMap(::observeVehicleStatus)
            .flatMap(::isPreconditioningInProgress)

    private fun observeVehicleStatus(vin: String) =
        vehicleRepository.onVehicleStatusChanged(vin)

    private fun isPreconditioningInProgress(vehicleStatus: VehicleStatus) : Observable<Boolean> {
        // Both conditions must hold. TIMED with the climate not running yields false, and so does
        // running climate under any other preconditioning status.
        val isPreconditioningInProgress = vehicleStatus.evPreconditioningStatus == EvPreconditioningStatus.TIMED &&
                vehicleStatus.vehicleEvClimateState.isEvClimateRunning()

        // Wrapping the value in just makes flatMap emit exactly one value per status update.
        // Repeated equal values pass through unfiltered.
        return Observable.just(isPreconditioningInProgress)
    }

}
