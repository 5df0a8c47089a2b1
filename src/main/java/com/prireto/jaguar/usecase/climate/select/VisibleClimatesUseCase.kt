/*
 * Delegates directly to VisiblePhevClimatesUseCase, passing its climate list through unchanged as
 * this singleton's own observable.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectableClimateType
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisibleClimatesUseCase @Inject constructor(
    private val visiblePhevClimatesUseCase: VisiblePhevClimatesUseCase
) : UseCaseObservable<List<SelectableClimateType>>() {

    override fun buildObservable(): Observable<List<SelectableClimateType>> =
        visiblePhevClimatesUseCase.execute()
}
