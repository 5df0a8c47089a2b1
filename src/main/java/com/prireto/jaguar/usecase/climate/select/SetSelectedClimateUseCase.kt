/*
 * Stores the chosen climate type in SelectClimateRepository unless the first value from
 * InProgressClimateUseCase is true. In that case the Completable completes and leaves the current
 * selection as it was.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject

class SetSelectedClimateUseCase @Inject constructor(
    private val selectClimateRepository: SelectClimateRepository,
    private val inProgressClimateUseCase: InProgressClimateUseCase
): UseCaseCompletableWithParam<ClimateType>() {

    /**
     * Only the first in-progress value is read, and an empty stream makes firstOrError signal an
     * error. fromCallable delays the repository write until subscription.
     */
    override fun buildCompletable(param: ClimateType): Completable =
        inProgressClimateUseCase.execute()
            .firstOrError()
            .flatMapCompletable { onInProgressChecked(param, it) }

    private fun onInProgressChecked(
        param: ClimateType,
        isInProgress: Boolean
    ): CompletableSource =
        if (isInProgress) Completable.complete() else {
            Completable.fromCallable { selectClimate(param) }
        }

    private fun selectClimate(param: ClimateType) {
        selectClimateRepository.selectClimateItem(param)
    }
}
