package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The climate the vehicle's climate screen is for, by the priority the remote screen uses: on a
 * PHEV with a choice of climates, the selected one; otherwise EV climate (BEV or PHEV), then
 * engine (ICE), then fuel-fired heater. Nothing is emitted for a vehicle without climate.
 */
@Singleton
class PrioritizedClimateUseCase @Inject internal constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val vehicleTypeUseCase: VehicleTypeUseCase,
    private val selectClimateUseCase: SelectClimateUseCase
) : UseCaseObservable<ClimateType>() {

    override fun buildObservable(): Observable<ClimateType> =
        Observables.combineLatest(activeServicesUseCase.execute(), vehicleTypeUseCase.execute())
            .switchMap { (services, vehicleType) -> prioritizedClimate(services, vehicleType) }
            .distinctUntilChanged()

    private fun prioritizedClimate(services: Set<ServiceName>, vehicleType: VehicleType): Observable<ClimateType> =
        when {
            ServicesUtil.isPhevAvailableClimatesSupported(services, vehicleType) -> selectClimateUseCase.execute()
            ServicesUtil.isEVClimateSupported(services, vehicleType) ->
                Observable.just(if (vehicleType == VehicleType.BEV) ClimateType.BEV_CLIMATE else ClimateType.PHEV_CLIMATE)
            ServicesUtil.isICEClimateSupported(services) -> Observable.just(ClimateType.ICE_CLIMATE)
            ServicesUtil.isFFHClimateSupported(services) -> Observable.just(ClimateType.FFH_CLIMATE)
            else -> Observable.empty()
        }
}
