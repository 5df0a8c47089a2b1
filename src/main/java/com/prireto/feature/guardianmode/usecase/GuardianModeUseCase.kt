/*
 * Declares the guardian mode operations: flows of alert, alarm, display state and user settings
 * updates, plus calls to clear, clear an alert with a pin and save notification settings.
 */
package com.prireto.feature.guardianmode.usecase

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.settings.models.NotificationType
import com.prireto.feature.guardianmode.utils.Resource
import kotlinx.coroutines.flow.Flow

interface GuardianModeUseCase {
    val onAlertStatusUpdate: Flow<GuardianModeAlert>
    val onAlarmStatusUpdate: Flow<GuardianModeAlarm.Status>
    val onGuardianModeStateUpdate: Flow<GuardianModeState>
    val onUserSettingsUpdate: Flow<GuardianModeUserSettings>
    fun clear()
    /**
     * Results come back as a flow of Resource values, typed with Unit on success and
     * GuardianModeError on failure.
     */
    fun clearGuardianAlert(pin: String): Flow<Resource<Unit, GuardianModeError>>
    fun setGuardianUserSettings(
        notifications: NotificationType,
        defaultAlarmDuration: Int
    ): Flow<Resource<Unit, GuardianModeError>>

    fun minDataUpdate(): Flow<Unit>
}
