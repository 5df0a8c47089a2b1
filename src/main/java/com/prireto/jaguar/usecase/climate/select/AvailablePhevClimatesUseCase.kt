/*
 * Builds the list of climate options from the active climate services and the battery level, and
 * emits it again when either input changes. Errors from ClimateServicesUseCase become an empty
 * list, so the combined stream keeps running. The battery level follows the active VIN and
 * switches to that vehicle's status stream. Each service maps to a SelectableClimateType, and the
 * list is sorted by climate type order.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectableClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailablePhevClimatesUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val climateServicesUseCase: ClimateServicesUseCase
) : UseCaseObservable<List<SelectableClimateType>>() {

    /**
     * combineLatest emits nothing until both sources have emitted once, so no list appears before
     * the first vehicle status arrives.
     */
    override fun buildObservable(): Observable<List<SelectableClimateType>> =
        Observables.combineLatest(observeClimateServices(), observeBatteryLevel()) { climateServices, batteryLevel ->
            climateServices
                .map { it.toSelectableClimate(batteryLevel) }
                .sortedBy { it.climateType.order }
        }

    private fun observeClimateServices(): Observable<List<ServiceName>> =
        climateServicesUseCase.execute().onErrorReturnItem(emptyList())

    private fun observeBatteryLevel(): Observable<Int> =
        vehicleRepository.onActiveVinChanged()
            .switchMap { observeVehicleStatus(it) }
            .map { it.getBatteryLevel() }
            .distinctUntilChanged()

    private fun observeVehicleStatus(vin: String): ObservableSource<VehicleStatus> =
        vehicleRepository.onVehicleStatusChanged(vin)

    /**
     * A missing battery level counts as 0, which makes ECC report low battery.
     */
    private fun VehicleStatus.getBatteryLevel(): Int = range.batteryLevel ?: 0

    /**
     * Any service other than ECC or RHON, REON included, becomes Ice.
     */
    private fun ServiceName.toSelectableClimate(batteryLevel: Int): SelectableClimateType =
        when (this) {
            ServiceName.ECC -> SelectableClimateType.Ecc(batteryLevel.isNotLowBattery())
            ServiceName.RHON -> SelectableClimateType.Ffh()
            else -> SelectableClimateType.Ice
        }

    companion object {
        private fun Int.isNotLowBattery(): Boolean = !isLowBattery()

        /**
         * For example, 19 is low and 20 is not.
         */
        private fun Int.isLowBattery(): Boolean = this < 20
    }

}
