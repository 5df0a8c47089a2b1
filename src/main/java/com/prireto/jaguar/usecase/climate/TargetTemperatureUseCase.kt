/*
 * Exposes the repository's stream of target temperature changes as a parameterless use case,
 * returning each Temperature the repository emits with no filtering, mapping or caching.
 */
package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TargetTemperatureUseCase @Inject constructor(
    private val climateTargetTemperatureRepository: ClimateTargetTemperatureRepository
) : UseCaseObservable<Temperature>() {

    override fun buildObservable(): Observable<Temperature> =
        climateTargetTemperatureRepository.onTargetTemperatureChanged()
}
