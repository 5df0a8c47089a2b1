/*
 * Wraps a one-shot fetch of the target temperature: the String parameter goes unchanged to
 * fetchTargetTemperature, and that call's single result or error is returned as is.
 */
package com.prireto.jaguar.usecase.climate

import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FetchTargetTemperatureUseCase @Inject constructor(
    private val climateTargetTemperatureRepository: ClimateTargetTemperatureRepository
) : UseCaseSingleWithParams<Temperature, String>() {

    override fun buildObservable(params: String): Single<Temperature> =
        climateTargetTemperatureRepository.fetchTargetTemperature(params)
}
