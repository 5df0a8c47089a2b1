package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.remote.ClimateRepository
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * True while a start or stop request of one of the vehicle's available climates (engine,
 * fuel-fired heater, EV) is in progress. Each climate counts as idle until its first request
 * event.
 */
@Singleton
class InProgressClimateUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val climateRepository: ClimateRepository,
    private val availablePhevClimates: AvailablePhevClimatesUseCase,
    private val clock: Clock
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        Observables.combineLatest(
            availablePhevClimates.execute(),
            iceInProgress(),
            ffhInProgress(),
            evInProgress()
        ) { climates, ice, ffh, ev ->
            climates.any { climate ->
                when (climate.climateType) {
                    ClimateType.ICE_CLIMATE -> ice
                    ClimateType.FFH_CLIMATE -> ffh
                    ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> ev
                }
            }
        }
            .distinctUntilChanged()

    private fun iceInProgress(): Observable<Boolean> = inProgress(
        climateRepository.onStartIceClimateInProgress(), climateRepository.onStartIceClimateNotInProgress(),
        climateRepository.onStopIceClimateInProgress(), climateRepository.onStopIceClimateNotInProgress()
    )

    private fun ffhInProgress(): Observable<Boolean> = inProgress(
        climateRepository.onStartFfhClimateInProgress(), climateRepository.onStartFfhClimateNotInProgress(),
        climateRepository.onStopFfhClimateInProgress(), climateRepository.onStopFfhClimateNotInProgress()
    )

    private fun evInProgress(): Observable<Boolean> = inProgress(
        climateRepository.onStartEvClimateInProgress(), climateRepository.onStartEvClimateNotInProgress(),
        climateRepository.onStopEvClimateInProgress(), climateRepository.onStopEvClimateNotInProgress()
    )

    private fun inProgress(vararg functions: Observable<RemoteFunction>): Observable<Boolean> =
        Observable.merge(functions.asList())
            .map(RemoteFunction::isInProgress)
            .startWith(false)
            .distinctUntilChanged()
}
