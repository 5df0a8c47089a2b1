/*
 * Exposes the repository's stream of selected climate type changes as a parameterless use case,
 * forwarding each ClimateType unchanged.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectClimateUseCase @Inject constructor(
    private val selectClimateRepository: SelectClimateRepository,
): UseCaseObservable<ClimateType>() {

    override fun buildObservable(): Observable<ClimateType> =
        selectClimateRepository.onSelectedClimateTypeChanged()

}
