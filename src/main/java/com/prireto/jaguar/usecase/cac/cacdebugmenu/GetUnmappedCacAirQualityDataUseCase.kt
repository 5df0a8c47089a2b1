/*
 * Streams raw CacAirQuality updates for the active vehicle, with no mapping or filtering.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu

import com.prireto.jaguar.api.remote.cac.CacAirQuality
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUnmappedCacAirQualityDataUseCase @Inject constructor(
        private val vehicleRepository: VehicleRepository,
        private val cacRepository: CacRepository
) : UseCaseObservable<CacAirQuality>() {

    override fun buildObservable(): Observable<CacAirQuality> {
        // switchMap disposes the previous VIN's air-quality subscription whenever the active VIN
        // changes, so only readings for the current vehicle arrive.
        return vehicleRepository.onActiveVinChanged()
                .switchMap { vin -> cacRepository.onAirQualityUpdate(vin) }
    }
}
