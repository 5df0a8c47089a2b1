/*
 * Derives the climates shown to the user from the available list. A list with ECC and FFH but no
 * ICE becomes a single enabled FFH entry; otherwise every FFH entry is removed.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectableClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisiblePhevClimatesUseCase @Inject constructor(
    private val availablePhevClimatesUseCase: AvailablePhevClimatesUseCase
) : UseCaseObservable<List<SelectableClimateType>>() {

    override fun buildObservable(): Observable<List<SelectableClimateType>> =
        availablePhevClimatesUseCase.execute()
            .map(::filterVisibleClimates)

    private fun filterVisibleClimates(climateTypes: List<SelectableClimateType>) =
        if (climateTypes.onlyFfhAndEccClimateAvailable()) {
            // Every other entry, including ECC, is discarded in this case.
            listOf(SelectableClimateType.Ffh(true))
        } else {
            // The remaining entries keep their order and enabled flags.
            climateTypes.filterNot { it.climateType == ClimateType.FFH_CLIMATE }
        }
}

/**
 * All three checks must hold, so an empty list gives false. For example, [Ecc, Ffh] gives true and
 * [Ice, Ecc, Ffh] gives false.
 */
fun List<SelectableClimateType>.onlyFfhAndEccClimateAvailable(): Boolean =
    none { it is SelectableClimateType.Ice } &&
        any { it is SelectableClimateType.Ecc } &&
        any { it is SelectableClimateType.Ffh }
