package com.prireto.jaguar.feature.ev.notification.data

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService
import com.prireto.jaguar.feature.ev.notification.domain.BrokenEvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.BrokenEvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.DataLoadedState
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.domain.FAILED
import com.prireto.jaguar.feature.ev.notification.domain.NOT_LOADED
import com.prireto.jaguar.feature.ev.notification.domain.NormalEvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.SUCCESS
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting
import com.prireto.jaguar.repository.AuthRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps the EV notification settings of the vehicle last loaded, which settings are being
 * updated, and whether the settings screen may send updates (it may not while it is still
 * filling its switches with the loaded values).
 */
internal class EvNotificationsSettingsRepositoryImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val service: EvNotificationsSettingsService,
    private val analytics: Analytics
) : EvNotificationSettingsRepository {

    private val settings = BehaviorSubject.createDefault<Map<EvNotificationType, EvNotificationSetting>>(emptyMap())
    private val updating = BehaviorSubject.createDefault<Set<EvNotificationType>>(emptySet())
    private val failedToUpdate = PublishSubject.create<Boolean>()
    private val dataLoaded = BehaviorSubject.createDefault<DataLoadedState>(NOT_LOADED)
    private val disposables = CompositeDisposable()

    @Volatile
    private var canUpdateValues = false

    override fun onEvNotificationSettingValueChanged(evNotificationType: EvNotificationType): Observable<EvNotificationSetting> =
        settings.map { it[evNotificationType] ?: BrokenEvNotificationSetting }.distinctUntilChanged()

    override fun onFailedToUpdateEvNotificationSetting(): Observable<Boolean> = failedToUpdate.hide()

    override fun onNotificationsSettingsUpdateIsInProgress(): Observable<Boolean> =
        updating.map { it.isNotEmpty() }.distinctUntilChanged()

    override fun onEvNotificationSettingIsUpdatingStatusChanged(evNotificationType: EvNotificationType): Observable<Boolean> =
        updating.map { it.contains(evNotificationType) }.distinctUntilChanged()

    override fun letUpdateValues(canUpdate: Boolean) {
        canUpdateValues = canUpdate
    }

    /**
     * Ignored while updates are not allowed. On success the new value is stored; on failure the
     * old value stays and the failure is reported.
     */
    override fun updateNotificationSetting(vin: String, evNotificationSetting: ValidEvNotificationSetting) {
        if (!canUpdateValues) return
        val type = evNotificationSetting.evNotificationType
        setUpdating(type, true)
        disposables.add(
            authRepository.executeAuthTask { auth ->
                service.updateNotificationSetting(auth.accessToken, auth.deviceId, vin, evNotificationSetting)
            }.subscribe({
                settings.onNext(settings.value.orEmpty() + (type to evNotificationSetting))
                setUpdating(type, false)
                trackUpdate(evNotificationSetting, true)
            }, { throwable ->
                Timber.e(throwable)
                setUpdating(type, false)
                trackUpdate(evNotificationSetting, false)
                failedToUpdate.onNext(true)
            })
        )
    }

    override fun getNotificationSettings(vin: String): Single<EvNotificationSettings> =
        authRepository.executeAuthTask { auth ->
            service.getEvNotificationSettings(auth.accessToken, auth.deviceId, vin)
        }.doOnSuccess { loaded ->
            when (loaded) {
                is NormalEvNotificationSettings -> {
                    settings.onNext(loaded.settingsList
                        .filterIsInstance<ValidEvNotificationSetting>()
                        .associateBy { it.evNotificationType })
                    analytics.trackEvent(Event.CHARGE_PREFERENCES_GET_CHARGE_PREFERENCES_SUCCESS)
                    dataLoaded.onNext(SUCCESS)
                }
                is BrokenEvNotificationSettings -> {
                    analytics.trackEvent(Event.CHARGE_PREFERENCES_GET_CHARGE_PREFERENCES_FAILED)
                    dataLoaded.onNext(FAILED)
                }
            }
        }.doOnError {
            analytics.trackEvent(Event.CHARGE_PREFERENCES_GET_CHARGE_PREFERENCES_FAILED)
            dataLoaded.onNext(FAILED)
        }

    override fun onEvNotificationSettingsLoaded(): Observable<DataLoadedState> = dataLoaded.hide()

    override fun clearDataLoadedFlag() {
        dataLoaded.onNext(NOT_LOADED)
    }

    override fun clear() {
        disposables.clear()
        canUpdateValues = false
        settings.onNext(emptyMap())
        updating.onNext(emptySet())
        dataLoaded.onNext(NOT_LOADED)
    }

    private fun setUpdating(type: EvNotificationType, isUpdating: Boolean) {
        val current = updating.value.orEmpty()
        updating.onNext(if (isUpdating) current + type else current - type)
    }

    private fun trackUpdate(setting: ValidEvNotificationSetting, success: Boolean) {
        val event = when (setting.evNotificationType) {
            EvNotificationType.EV_VEHICLE_BATTERY_FULLY_CHARGED -> when {
                setting.isEnabled && success -> Event.CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_SUCCESS
                setting.isEnabled -> Event.CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_FAILED
                success -> Event.CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_SUCCESS
                else -> Event.CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_FAILED
            }
            EvNotificationType.EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY -> when {
                setting.isEnabled && success -> Event.CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_SUCCESS
                setting.isEnabled -> Event.CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_FAILED
                success -> Event.CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_SUCCESS
                else -> Event.CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_FAILED
            }
            EvNotificationType.EV_VEHICLE_CHARGING_PLUG_REMOVED -> when {
                setting.isEnabled && success -> Event.CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_SUCCESS
                setting.isEnabled -> Event.CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_FAILED
                success -> Event.CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_SUCCESS
                else -> Event.CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_FAILED
            }
            EvNotificationType.EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL -> when {
                setting.isEnabled && success -> Event.CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_SUCCESS
                setting.isEnabled -> Event.CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_FAILED
                success -> Event.CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_SUCCESS
                else -> Event.CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_FAILED
            }
        }
        analytics.trackEvent(event)
    }
}
