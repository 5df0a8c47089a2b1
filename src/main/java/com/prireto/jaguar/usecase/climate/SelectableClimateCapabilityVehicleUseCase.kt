package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the active vehicle can offer a choice of climates: the FOH market toggle allows it and
 * the vehicle subscribes to more than one climate service (engine, fuel-fired heater, EV climate).
 * Re-evaluated for each active vehicle.
 */
@Singleton
class SelectableClimateCapabilityVehicleUseCase @Inject internal constructor(
    private val fohAvailabilityUseCase: FOHAvailabilityUseCase,
    private val vehicleRepository: VehicleRepository,
    private val activeServicesUseCase: ActiveServicesUseCase
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        vehicleRepository.onActiveVinChanged()
            .switchMap {
                Observables.combineLatest(fohAvailabilityUseCase.execute(), activeServicesUseCase.execute())
                { fohAvailable, services -> fohAvailable && services.count { it in CLIMATE_SERVICES } > 1 }
            }
            .distinctUntilChanged()

    private companion object {
        val CLIMATE_SERVICES = setOf(ServiceName.REON, ServiceName.RHON, ServiceName.ECC)
    }
}
