/*
 * Emits the active vehicle's type and recomputes it whenever the active VIN, that vehicle's
 * attributes or the active services change. Each new VIN switches to that VIN's attribute stream
 * and drops the previous one. The latest attributes are paired with the latest active services,
 * and errors go to the API error handler before they propagate.
 */
package com.prireto.jaguar.api.vehicle

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleTypeUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val apiErrorHandler: ApiErrorHandler
) : UseCaseObservable<VehicleType>() {

    override fun buildObservable(): Observable<VehicleType> {
        return vehicleRepository.onActiveVinChanged().switchMap { vin ->
            fetchVehicleAttributes(vin)
        }.run {
            // combineLatest emits nothing until both the attribute and the services streams have
            // produced a value.
            Observables.combineLatest(this, activeServicesUseCase.execute()) { vehicleAttributes, activeServices ->
                resolveVehicleType(
                    type = vehicleAttributes.fuelType,
                    chargingSupported = ServicesUtil.isChargingSupported(activeServices)
                )
            }
        }.doOnError { handleError(it) }
    }

    private fun fetchVehicleAttributes(vin: String) = vehicleRepository.onVehicleAttributesChanged(vin)
    private fun handleError(error: Throwable) = apiErrorHandler.handle(error)

    /**
     * Charging support is checked first, so an EV fuel type without charging support still yields
     * ICE. With charging, FuelType.EV yields BEV and any other fuel type yields PHEV.
     */
    private fun resolveVehicleType(type: FuelType, chargingSupported: Boolean): VehicleType = when {
        !chargingSupported -> VehicleType.ICE
        FuelType.EV == type -> VehicleType.BEV
        else -> VehicleType.PHEV
    }
}
