/*
 * Applies a departure timer action to the repository inside a Completable that runs on
 * subscription. Create, edit, enable and disable all store the action's timer, while delete
 * removes a stored timer by its index.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam

import io.reactivex.Completable

import javax.inject.Inject

class SetDepartureTimerActionUseCase @Inject constructor(
    private val departureTimersRepository: DepartureTimersRepository
) : UseCaseCompletableWithParam<SetDepartureTimerAction>() {

    override fun buildCompletable(param: SetDepartureTimerAction): Completable {
        return Completable.fromCallable {
            applyTimerAction(param)
        }
    }

    private fun applyTimerAction(param: SetDepartureTimerAction) {
        // Enable and Disable use the same create-or-update call as Create and Edit, so whatever
        // they change must already be set on param.departureTimer.
        when (param) {
            is SetDepartureTimerAction.Create,
            is SetDepartureTimerAction.Edit,
            is SetDepartureTimerAction.Disable,
            is SetDepartureTimerAction.Enable ->
                departureTimersRepository.createOrUpdateDepartureTimer(param.departureTimer)

            is SetDepartureTimerAction.Delete ->
                departureTimersRepository.deleteDepartureTimerByIndex(param.departureTimer.index)
        }
    }
}
