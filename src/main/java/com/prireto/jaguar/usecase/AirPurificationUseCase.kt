/*
 * Emits whether the active vehicle supports cabin air purge. The repository's active-VIN stream is
 * switched to that vehicle's attribute stream, and each attributes value is mapped to a Boolean,
 * so the result is re-evaluated on every VIN or attribute change.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleCapabilityCode
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AirPurificationUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : UseCaseObservable<Boolean>() {

    /**
     * True if any capability matches one of the three cabin air purge codes, ignoring case; an
     * empty capability list gives false.
     */
    private fun hasAirPurgeCapability(vehicleAttributes: VehicleAttributes): Boolean {
        return vehicleAttributes.vehicleCapabilities.any {
            it.capability.equals(VehicleCapabilityCode.CABIN_AIR_PURGE.code, true) ||
                    it.capability.equals(VehicleCapabilityCode.CABIN_AIR_PURGE_WITH_CO2_SENSOR.code, true) ||
                    it.capability.equals(
                        VehicleCapabilityCode.CABIN_AIR_PURGE_WITH_CO2_SENSOR_AND_PATHOGENS_CLEANING.code,
                        true
                    )
        }
    }

    /**
     * switchMap drops the previous vehicle's attribute stream when the VIN changes, and
     * distinctUntilChanged suppresses repeats, so results true, true, false emit only true, false.
     */
    override fun buildObservable(): Observable<Boolean> {
        return vehicleRepository
            .onActiveVinChanged()
            .switchMap { vin -> vehicleRepository.onVehicleAttributesChanged(vin) }
            .map { hasAirPurgeCapability(it) }
            .distinctUntilChanged()
    }
}
