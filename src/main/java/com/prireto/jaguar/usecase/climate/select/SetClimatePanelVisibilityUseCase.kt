/*
 * Shows or hides the climate panel through SelectClimateRepository. A hide request is always
 * applied. A show request first reads the first value of InProgressClimateUseCase, and if that
 * value is true it completes without touching the panel. The repository call runs only when the
 * returned Completable is subscribed.
 */
package com.prireto.jaguar.usecase.climate.select

import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

class SetClimatePanelVisibilityUseCase @Inject constructor(
    private val selectClimateRepository: SelectClimateRepository,
    private val inProgressClimateUseCase: InProgressClimateUseCase
) : UseCaseCompletableWithParam<Boolean>() {

    override fun buildCompletable(param: Boolean): Completable =
        param.setPanelVisibility()

    private fun Boolean.setPanelVisibility(): Completable =
        Observable.just(this).flatMapCompletable { onVisibilityChanged(it) }

    private fun onVisibilityChanged(isVisible: Boolean): CompletableSource =
        if (!isVisible) Completable.fromCallable { hidePanel() } else {
            // If the in-progress stream completes without emitting, firstOrError fails the
            // Completable, so the panel is not shown.
            inProgressClimateUseCase.execute().firstOrError().flatMapCompletable { onPanelBlockedChanged(it) }
        }

    private fun hidePanel() = selectClimateRepository.setClimatePanelVisibility(false)

    private fun onPanelBlockedChanged(isBlocked: Boolean): CompletableSource =
        if (isBlocked) Completable.complete() else {
            Completable.fromCallable { showPanel() }
        }

    private fun showPanel() = selectClimateRepository.setClimatePanelVisibility(true)
}
