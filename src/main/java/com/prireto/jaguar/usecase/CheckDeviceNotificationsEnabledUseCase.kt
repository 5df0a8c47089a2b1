/*
 * Emits whether the user should be asked to turn on device notifications because guardian mode or
 * WAUA wants to push alerts. Guardian mode status and user settings each follow the toggle use
 * case, which chooses between the guardian mode use case and the repository. buildObservable joins
 * both with the WAUA status. The device notification flag is read synchronously on each combined
 * emission, so a change to that flag alone emits nothing.
 */
package com.prireto.jaguar.usecase

import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.guardianmode.GuardianModeStatus
import com.prireto.jaguar.api.guardianmode.GuardianModeUserSettings
import com.prireto.jaguar.api.guardianmode.Status
import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase

import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx2.asObservable

/**
 * Combines the WAUA status, the guardian mode user settings and status with the device notification status.
 * Guardian mode data comes from the guardian mode use case when schedules are enabled, else from the repository.
 */
@Singleton
open class CheckDeviceNotificationsEnabledUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val guardianModeRepository: GuardianModeRepository,
    private val wauaRepository: WauaRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val guardianToggleUseCase: GuardianModeToggleVisibilityUseCase
) : UseCaseObservable<Boolean>() {

    private fun getGuardianModeStatusObservable(): Observable<GuardianModeStatus> {
        // Each toggle emission starts a new inner stream, and its items are merged into the result
        // alongside those of inner streams started earlier.
        return guardianToggleUseCase.execute().flatMap {
            if (it.isSchedulesEnabled()) {
                // Alarm updates are mapped to the repository's status model. An active alarm keeps
                // its end time, formatted as a timestamp with offset, or null when it has none;
                // every other alarm state becomes INACTIVE with no end time.
                guardianModeUseCase.onAlarmStatusUpdate.asObservable().map {
                    when (it) {
                        is GuardianModeAlarm.Status.Active -> {
                            GuardianModeStatus(Status.ACTIVE, it.endTime?.toString("yyyy-MM-dd'T'HH:mm:ssZ"))
                        }
                        else -> GuardianModeStatus(Status.INACTIVE, null)
                    }
                }
            } else {
                guardianModeRepository.onGuardianModeStatusChanged()
            }
        }
    }

    private fun getGuardianModeUserSettingsObservable(): Observable<GuardianModeUserSettings> {
        return guardianToggleUseCase.execute().flatMap {
            if (it.isSchedulesEnabled()) {
                // Maps the use case's settings to the repository model, taking the push and SMS
                // flags from the notification settings and widening the default alarm duration to
                // Long.
                guardianModeUseCase.onUserSettingsUpdate.asObservable().map {
                    GuardianModeUserSettings(it.notifications.pushNotificationsEnabled(), it.notifications.smsNotificationsEnabled(), it.defaultAlarmDuration.toLong())
                }
            } else {
                guardianModeRepository.onGuardianModeUserSettingsChanged()
            }
        }
    }

    private fun shouldNotify(
        settings: GuardianModeUserSettings,
        status: GuardianModeStatus,
        wauaStatus: WauaStatus,
        notificationStatus: Boolean
    ): Boolean {
        // Example: push enabled with an active guardian alarm, WAUA inactive and device
        // notifications off gives (true || false) && true, which is true; with device
        // notifications on, the result is always false.
        val push = settings.push && status.status == Status.ACTIVE
        val waua = wauaStatus == WauaStatus.ACTIVE
        return (push || waua) && !notificationStatus
    }

    override fun buildObservable(): Observable<Boolean> {
        // Emits only after the WAUA, settings and status streams have each produced a value, then
        // again on any later emission from one of them.
        return Observable.combineLatest(
            wauaRepository.onWauaStatusChanged(),
            getGuardianModeUserSettingsObservable(),
            getGuardianModeStatusObservable(),
            Function3 { wauaStatus: WauaStatus, settings: GuardianModeUserSettings, status: GuardianModeStatus ->
                shouldNotify(settings, status, wauaStatus, notificationRepository.getNotificationStatus())
            }
        )
    }
}
