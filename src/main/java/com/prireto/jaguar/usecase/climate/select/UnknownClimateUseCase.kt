/*
 * Emits whether the vehicle type is PHEV and both ServicesUtil checks, FFH climate and EV climate,
 * return true for the active services. The value is recomputed whenever the active services or the
 * vehicle type emit.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnknownClimateUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val vehicleTypeUseCase: VehicleTypeUseCase
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> {
        // combineLatest waits for both sources, so startWith supplies false at once.
        // distinctUntilChanged then drops repeats, so false, false, true is emitted as false,
        // true.
        return Observable.combineLatest(
            activeServicesUseCase.execute(),
            vehicleTypeUseCase.execute()
        ) { activeServices, vehicleType ->
            vehicleType == VehicleType.PHEV && ServicesUtil.isFFHClimateSupported(activeServices) &&
                    ServicesUtil.isEVClimateSupported(activeServices, vehicleType)
        }
            .startWith(false)
            .distinctUntilChanged()
    }
}
