/*
 * Emits the attributes of whichever vehicle is active, following changes to both the active VIN
 * and that vehicle's attributes.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetActiveVehicleAttributesUseCase @Inject constructor(private val vehicleRepository: VehicleRepository) : UseCaseObservable<VehicleAttributes>() {

    override fun buildObservable(): Observable<VehicleAttributes> {
        // switchMap drops the previous VIN's attribute stream when a new VIN arrives.
        // distinctUntilChanged suppresses repeated equal attributes.
        return vehicleRepository.onActiveVinChanged()
                .switchMap { vehicleRepository.onVehicleAttributesChanged(it) }
                .distinctUntilChanged()
    }
}
