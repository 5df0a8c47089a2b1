/*
 * Merges the repository's value stream and its updating-flag stream for one notification type into
 * a single stream of UI states. Because combineLatest is used, nothing is emitted until both
 * streams have emitted once, and after that every change on either stream produces a new state.
 */
package com.prireto.jaguar.feature.ev.notification.domain

import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationUiState
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import javax.inject.Inject

class StateNotificationUseCase @Inject constructor(
    private val evNotificationSettingsRepository: EvNotificationSettingsRepository
) : UseCaseObservableWithParams<EvNotificationUiState,EvNotificationType>() {

    override fun buildObservable(evNotificationType: EvNotificationType): Observable<EvNotificationUiState> {

        return Observable.combineLatest(
            evNotificationSettingsRepository.onEvNotificationSettingValueChanged(evNotificationType),
            evNotificationSettingsRepository.onEvNotificationSettingIsUpdatingStatusChanged(evNotificationType)
        ) { setting, isUpdateCurrentlyActive ->
            mapToUiState(setting, isUpdateCurrentlyActive)
        }
    }

    private fun mapToUiState(
        evNotificationSetting: EvNotificationSetting,
        isUpdateCurrentlyActive: Boolean
    ) = when {
        // Branch order matters: an invalid setting shows SETTING_UNKNOWN even while updating, and
        // an active update hides on/off, so (Valid enabled=true, true) gives SETTING_UPDATING.
        evNotificationSetting !is ValidEvNotificationSetting -> EvNotificationUiState.SETTING_UNKNOWN
        isUpdateCurrentlyActive -> EvNotificationUiState.SETTING_UPDATING
        // The first branch smart-casts the setting to ValidEvNotificationSetting, which makes
        // isEnabled reachable here.
        evNotificationSetting.isEnabled -> EvNotificationUiState.SETTING_ON
        else -> EvNotificationUiState.SETTING_OFF
    }
}
