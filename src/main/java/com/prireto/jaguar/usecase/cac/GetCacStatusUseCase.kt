/*
 * Streams the CAC status of the active vehicle, following each change of active VIN.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class GetCacStatusUseCase @Inject constructor(
        private val vehicleRepository: VehicleRepository
) : UseCaseObservable<CacStatus>() {

    override fun buildObservable(): Observable<CacStatus> {
        // switchMap drops the old vehicle's status stream on each VIN change; the default replaces
        // a missing cacStatus, because RxJava 2 rejects null from map.
        return vehicleRepository.onActiveVinChanged()
                .switchMap { vin -> vehicleRepository.onVehicleStatusChanged(vin) }
                .map { status -> status.cacStatus ?: CacStatus.default() }
    }
}
