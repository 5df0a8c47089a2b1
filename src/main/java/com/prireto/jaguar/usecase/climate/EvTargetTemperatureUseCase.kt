/*
 * Exposes the repository's stream of EV target temperature changes as a parameterless use case,
 * passing on each EvTemperature exactly as the repository emits it, with no filtering or mapping.
 */
package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository
import com.prireto.jaguar.feature.main.remotefunction.climate.EvTemperature
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EvTargetTemperatureUseCase @Inject constructor(
    private val climateTargetTemperatureRepository: ClimateTargetTemperatureRepository
) : UseCaseObservable<EvTemperature>() {

    override fun buildObservable(): Observable<EvTemperature> =
        climateTargetTemperatureRepository.onEvTargetTemperatureChanged()
}
