/*
 * Exposes the guardian mode repositories as one use case: alarm, alert and settings updates come
 * from the repositories as flows, and one-shot operations are wrapped in cold flows. Each alarm
 * status is passed through the state mapper to produce the guardian mode state. User settings
 * updates start with a placeholder value before any real settings arrive. minDataUpdate triggers
 * the alarm, alert, settings and schedule fetches and emits once the combined data has updated.
 */
package com.prireto.feature.guardianmode.usecase

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.alarm.api.GuardianAlarmRepository
import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.alert.api.GuardianAlertRepository
import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleRepository
import com.prireto.feature.guardianmode.settings.api.GuardianSettingsRepository
import com.prireto.feature.guardianmode.settings.models.GuardianModeUserSettings
import com.prireto.feature.guardianmode.settings.models.NotificationType
import com.prireto.feature.guardianmode.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.zip

@Suppress("TooManyFunctions")
class GuardianModeInteractor(
    private val alarmRepository: GuardianAlarmRepository,
    private val alertRepository: GuardianAlertRepository,
    private val settingsRepository: GuardianSettingsRepository,
    private val scheduleRepository: GuardianScheduleRepository,
    private val stateMapper: GuardianModeStateMapper
) : GuardianModeUseCase {
    private val alarmStatusFlow = alarmRepository.alarmStatusFlow
    private val alertStatusFlow = alertRepository.alertStatusFlow

    /**
     * Cold flow: each collector first gets the placeholder with NotificationType.Invalid and 28800
     * seconds, then starts its own getUserSettings collection. Only responses whose result is
     * non-null are passed on.
     */
    private val userSettingsUpdates = flow<GuardianModeUserSettings> {
        emit(
            GuardianModeUserSettings(
                notifications = NotificationType.Invalid,
                defaultAlarmDuration = 28800 // default alarm duration seconds (8hrs)
            )
        )
        settingsRepository.getUserSettings()
            .mapNotNull { it.result }
            .collect { emit(it) }
    }

    private val guardianModeStateUpdates = alarmRepository.alarmStatusFlow
        .map { alarmStatus -> stateMapper.toGuardianModeState(alarmStatus) }

    override val onAlarmStatusUpdate: Flow<GuardianModeAlarm.Status>
        get() = alarmStatusFlow

    override val onAlertStatusUpdate: Flow<GuardianModeAlert>
        get() = alertStatusFlow

    override val onGuardianModeStateUpdate: Flow<GuardianModeState>
        get() = guardianModeStateUpdates

    override val onUserSettingsUpdate: Flow<GuardianModeUserSettings>
        get() = userSettingsUpdates

    /**
     * Clears the cached data in all four repositories.
     */
    override fun clear() {
        alarmRepository.clearCachedAlarms()
        alertRepository.clearCachedAlert()
        settingsRepository.clearCachedSettings()
        scheduleRepository.clearCachedSchedules()
    }

    override fun minDataUpdate(): Flow<Unit> = flow {
        alarmRepository.getAlarmStatus()
        alarmRepository.getAlarmList()
        alertRepository.getAlertStatus()
        val userSettingsFlow = settingsRepository.getUserSettings()
        val systemSettingsFlow = settingsRepository.getSystemSettings()
        // wait for the first emission after the initial one of the combined settings and schedules
        userSettingsFlow.zip(systemSettingsFlow) { _, _ -> }
            .zip(scheduleRepository.getSchedules()) { _, _ -> }
            .drop(1)
            .firstOrNull() // throw away response
        emit(Unit)
    }

    /**
     * The PIN call runs only when the flow is collected, and runs again on each new collection.
     */
    override fun clearGuardianAlert(pin: String): Flow<Resource<Unit, GuardianModeError>> = flow {
        emit(alertRepository.clearActiveAlerts(pin))
    }

    override fun setGuardianUserSettings(
        notifications: NotificationType,
        defaultAlarmDuration: Int
    ): Flow<Resource<Unit, GuardianModeError>> = flow {
        // The result of setUserSettings, success or error, is emitted once as the only value of
        // the flow.
        emit(settingsRepository.setUserSettings(notifications, defaultAlarmDuration))
    }
}
