/*
 * Keeps the stored climate selection in line with what the vehicle offers and what is running.
 * Each non-empty list of available climates is adjusted, then combined with the stored selection,
 * the active vehicle's status and the remote service states. The winning type is written to
 * selectClimateRepository. The returned observable itself emits no items.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.remote.ClimateRepository
import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimate
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectableClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateSelectClimateUseCase @Inject constructor(
    private val selectClimateRepository: SelectClimateRepository,
    private val vehicleRepository: VehicleRepository,
    private val availablePhevClimatesUseCase: AvailablePhevClimatesUseCase,
    private val climateRepository: ClimateRepository,
    private val clock: Clock
) : UseCaseObservable<Unit>() {

    /**
     * Each switchMap drops its previous inner subscription, so a new available list restarts all
     * three sources and a new combined result replaces the last one; all work happens in doOnNext.
     */
    override fun buildObservable(): Observable<Unit> =
        availablePhevClimatesUseCase.execute()
            .filter(::hasClimates)
            .map(::toVisibleClimates)
            .switchMap(::combineClimateSources)
            .switchMap(::climateTypeOf)
            .doOnNext(::persistClimateSelection)
            .switchMap(::emptyClimateObservable)

    /**
     * Every persisted type maps to a stream that never emits or completes, so subscribers get no
     * values while the chain stays alive.
     */
    private fun emptyClimateObservable(climateType: ClimateType): Observable<Unit> =
        Observable.never()

    /**
     * Rebuilds each Ffh entry as Ffh(true) and keeps every other entry and the order unchanged.
     */
    private fun enableFfhClimates(climateTypes: List<SelectableClimateType>) =
        climateTypes.map { climateType ->
            when (climateType) {
                is SelectableClimateType.Ffh -> SelectableClimateType.Ffh(true)
                else -> climateType
            }
        }

    // Prefers the ICE climate, otherwise the first enabled one.
    private fun selectDefaultClimate(availableClimates: List<SelectableClimateType>): SelectClimate {
        // ICE is picked on climateType alone, even when it is disabled. For example, with [Ffh
        // disabled, Phev enabled] there is no ICE, so Phev is returned.
        val climate = availableClimates.firstOrNull { climateType ->
            climateType.climateType == ClimateType.ICE_CLIMATE
        } ?: availableClimates.firstOrNull { climateType ->
            climateType.enabled
        }
        // An empty list, or one with no ICE and nothing enabled, yields None.
        return climate?.let { SelectClimate.Climate(it.climateType) } ?: SelectClimate.None
    }

    private fun selectClimateOrDefault(
        availableClimates: List<SelectableClimateType>,
        climateType: ClimateType
    ): SelectClimate {
        // A stored type that is missing from the list, or listed but disabled, falls back to the
        // default pick.
        val selectedClimate = availableClimates.firstOrNull { it.climateType == climateType } ?: return selectDefaultClimate(availableClimates)
        return if (selectedClimate.enabled) {
            SelectClimate.Climate(selectedClimate.climateType)
        } else {
            selectDefaultClimate(availableClimates)
        }
    }

    /**
     * Every stored value is checked against the current list before use, so a stale choice is
     * replaced by the default.
     */
    private fun observeSelectedClimate(availableClimates: List<SelectableClimateType>) =
        selectClimateRepository.onSelectedClimateChanged()
            .map { selectClimate -> resolveSelectedClimate(availableClimates, selectClimate) }

    private fun resolveSelectedClimate(
        availableClimates: List<SelectableClimateType>,
        selectClimate: SelectClimate
    ) =
        when (selectClimate) {
            is SelectClimate.None -> selectDefaultClimate(availableClimates)
            is SelectClimate.Climate -> selectClimateOrDefault(
                availableClimates = availableClimates,
                climateType = selectClimate.climateType
            )
        }

    // Priority: FFH, then ICE, then PHEV service in progress.
    private fun askServiceStatus(): Observable<SelectClimate> {
        // combineLatest emits nothing until each of these three streams has emitted at least once.
        val ffhClimateObservable = climateRepository.onFfhClimateServiceStateChanged().map(::ffhClimateFromState)
        val iceClimateObservable = climateRepository.onIceClimateServiceStateChanged().map(::iceClimateFromState)
        val phevClimateObservable = climateRepository.onEvClimateStateChanged().map(::phevClimateFromState)
        return Observables.combineLatest(
            ffhClimateObservable,
            iceClimateObservable,
            phevClimateObservable
        ) { ffhClimate, iceClimate, phevClimate ->
            when {
                // If FFH and ICE are both in progress, FFH wins.
                ffhClimate is SelectClimate.Climate -> ffhClimate
                iceClimate is SelectClimate.Climate -> iceClimate
                phevClimate is SelectClimate.Climate -> phevClimate
                else -> SelectClimate.None
            }
        }
    }

    /**
     * Any state for which isInProgress() is false maps to None, so that service stops taking
     * priority.
     */
    private fun ffhClimateFromState(serviceState: ServiceState) =
        if (serviceState.isInProgress()) SelectClimate.Climate(ClimateType.FFH_CLIMATE) else SelectClimate.None

    private fun iceClimateFromState(serviceState: ServiceState) =
        if (serviceState.isInProgress()) SelectClimate.Climate(ClimateType.ICE_CLIMATE) else SelectClimate.None

    /**
     * The EV stream is always reported as PHEV_CLIMATE.
     */
    private fun phevClimateFromState(serviceState: ServiceState) =
        if (serviceState.isInProgress()) SelectClimate.Climate(ClimateType.PHEV_CLIMATE) else SelectClimate.None

    /**
     * switchMap drops the previous VIN's status stream when the active VIN changes.
     */
    private fun observeVehicleClimates(availableClimates: List<SelectableClimateType>): Observable<SelectClimate> =
        vehicleRepository.onActiveVinChanged()
            .switchMap(::observeVehicleStatus)
            .map { vehicleStatus ->
                pickActiveClimate(
                    vehicleStatus = vehicleStatus,
                    availableClimates = availableClimates
                )
            }

    private fun pickActiveClimate(
        vehicleStatus: VehicleStatus,
        availableClimates: List<SelectableClimateType>
    ): SelectClimate {
        // Only listed climates are tested. A climate that is on in the vehicle but absent from the
        // list is ignored, and isClimateOn is given the clock.
        val activeClimates = availableClimates
            .filter { climate -> vehicleStatus.isClimateOn(climate.climateType, clock) }

        val ffhClimateIsOn = activeClimates.any { it.climateType == ClimateType.FFH_CLIMATE }
        val zevClimateIsOn = activeClimates.any {
            it.climateType == ClimateType.PHEV_CLIMATE || it.climateType == ClimateType.BEV_CLIMATE
        }
        val iceClimateIsOn = activeClimates.any { it.climateType == ClimateType.ICE_CLIMATE }

        // Unlike askServiceStatus, ICE comes first here, then PHEV or BEV (both reported as
        // PHEV_CLIMATE), then FFH. So ICE and FFH both on yields ICE.
        return when {
            // Active climates of any other type fall through to the else branch and give None.
            activeClimates.isEmpty() -> SelectClimate.None
            iceClimateIsOn -> SelectClimate.Climate(ClimateType.ICE_CLIMATE)
            zevClimateIsOn -> SelectClimate.Climate(ClimateType.PHEV_CLIMATE)
            ffhClimateIsOn -> SelectClimate.Climate(ClimateType.FFH_CLIMATE)
            else -> SelectClimate.None
        }
    }

    private fun observeVehicleStatus(vin: String): Observable<VehicleStatus> =
        vehicleRepository.onVehicleStatusChanged(vin)

    /**
     * An empty list is dropped, so the previous combination keeps running instead of being
     * switched out.
     */
    private fun hasClimates(climateTypes: List<SelectableClimateType>): Boolean =
        climateTypes.isNotEmpty()

    /**
     * With ECC and FFH present but no ICE, FFH entries become enabled, so the default and
     * stored-selection checks can pick them.
     */
    private fun toVisibleClimates(climateTypes: List<SelectableClimateType>) =
        if (climateTypes.onlyFfhAndEccClimateAvailable()) enableFfhClimates(climateTypes) else climateTypes

    // Priority: running service, then vehicle status, then user selection.
    private fun combineClimateSources(availableClimates: List<SelectableClimateType>): Observable<SelectClimate> =
        Observables.combineLatest(
            observeSelectedClimate(availableClimates),
            observeVehicleClimates(availableClimates),
            askServiceStatus()
        ) { selectedClimate, vehicleClimate, serviceState ->
            when {
                // Example: stored choice ICE, vehicle reporting PHEV on and no service running
                // gives PHEV_CLIMATE. All three sources must have emitted once first.
                serviceState is SelectClimate.Climate -> serviceState
                vehicleClimate is SelectClimate.Climate -> vehicleClimate
                selectedClimate is SelectClimate.Climate -> selectedClimate
                else -> SelectClimate.None
            }
        }

    /**
     * None maps to never(), so with switchMap it cancels the pending value and nothing is
     * persisted; only concrete types reach persistClimateSelection.
     */
    private fun climateTypeOf(selectClimate: SelectClimate) =
        if (selectClimate is SelectClimate.Climate) Observable.just(selectClimate.climateType)
        else Observable.never<ClimateType>()

    /**
     * Runs for every resolved type, including a repeat of the type already stored.
     */
    private fun persistClimateSelection(climateType: ClimateType) {
        selectClimateRepository.selectClimateItem(climateType)
    }
}
