/*
 * Keeps the vehicle's guardian mode state (status, user and system settings, the first active
 * alarm and the current alert) as replayable streams backed by secure storage. Results from
 * guardianModeService, whether pushed by its streams or fetched on request through authRepository,
 * are written to storage by the put methods. setupCache ties each storage key to a restore method
 * that reads the value back and pushes it into the matching box, so most box updates travel
 * through storage rather than being set directly. Commands that need a PIN first get a service
 * token from vehicleRepository, and commands report success or failure through
 * localNotificationService.
 */
package com.prireto.jaguar.api.guardianmode

import androidx.annotation.VisibleForTesting
import com.google.gson.reflect.TypeToken
import com.prireto.jaguar.api.remote.LocalNotificationService
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.RxHelper
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GuardianModeRepository @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val guardianModeService: GuardianModeService,
    private val localNotificationService: LocalNotificationService,
    private val authRepository: AuthRepository,
    private val secureStorage: SecureStorage,
    @Named("io") private val ioScheduler: Scheduler
) : Clearable {
    /**
     * Starts as the unknown status so subscribers get a value before anything is restored or
     * fetched; clear() returns it to this default.
     */
    private val statusBox = BehaviourBox.createDefault(GuardianModeStatus.unknown())
    private val userSettingsBox = BehaviourBox.createDefault(GuardianModeUserSettings.disabled())
    /**
     * Created empty: it has no value until restoreAlarmList finds a non-empty stored list, and
     * clear() empties it again.
     */
    private val activeAlarmsBox = BehaviourBox.create<GuardianAlarmInfo>()
    private val alertBox = BehaviourBox.create<GuardianAlert>()
    /**
     * Emits every alert passed to putAlert, Inactive ones included, and replays nothing, unlike
     * alertBox, which reflects only what storage holds.
     */
    private val alertReceivedSubject: PublishSubject<GuardianAlert> = PublishSubject.create()
    /**
     * Created empty, like activeAlarmsBox; only a stored system settings value fills it.
     */
    private val systemSettingsBox = BehaviourBox.create<GuardianModeSystemSettings>()

    /**
     * Holds the three service stream subscriptions made in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs after the property initializers above; those declarations must stay first because
     * setupCache and the subscriptions write into the boxes.
     */
    init {
        // Restores persisted values before subscribing to the service streams, so the boxes show
        // stored state first and live updates then replace it.
        setupCache()

        // Pushed values are not sent into the boxes directly: the put methods write them to
        // storage, and the key listeners from setupCache carry them back into the boxes.
        disposables.addAll(
            guardianModeService.onGuardianModeStatusReceived()
                .doOnNext { putStatus(it) }
                .doOnError { Timber.e(it, "Error setting GM status from socket") }
                .subscribe(),

            guardianModeService.onGuardianModeSettingsReceived()
                .doOnNext { putUserSettings(it) }
                .doOnError { Timber.e(it, "Error setting GM settings") }
                .subscribe(),

            guardianModeService.onGuardianModeAlertReceived()
                .doOnNext { putAlert(it) }
                .doOnError { Timber.e(it, "Error getting GM alert") }
                .subscribe()
        )
    }

    companion object {
        @VisibleForTesting
        const val GUARDIAN_ALARMS_LIST_KEY = ".guardian_alarms_list"
        /**
         * A Gson TypeToken that keeps the generic List type at runtime, so the stored alarm list
         * can be read back with its element type.
         */
        @VisibleForTesting
        val GUARDIAN_ALARM_INFO_TYPE: Type = object: TypeToken<List<GuardianAlarmInfo?>?>() {}.type

        /**
         * Each of these storage keys is watched in setupCache and removed in clear.
         */
        @VisibleForTesting
        val GUARDIAN_MODE_STATUS_KEY = ".guardian_mode_status"
        @VisibleForTesting
        val GUARDIAN_MODE_ALERT_KEY = ".guardian_mode_alert"
        @VisibleForTesting
        val GUARDIAN_MODE_USER_SETTINGS_KEY = ".guardian_mode_settings"
        @VisibleForTesting
        val GUARDIAN_MODE_SYSTEM_SETTINGS_KEY = ".guardian_mode_system_settings"
    }

    // Public API Methods

    fun onGuardianModeStatusChanged(): Observable<GuardianModeStatus> = statusBox.asObservable()

    /**
     * Replays the last restored alert, which is Inactive when no Active alert is stored.
     */
    fun onGuardianAlert(): Observable<GuardianAlert> = alertBox.asObservable()

    /**
     * Fires only for alerts that arrive after subscription, including failed fetches mapped to
     * Inactive.
     */
    fun onGuardianAlertReceived(): Observable<GuardianAlert> = alertReceivedSubject.hide()

    fun onGuardianModeUserSettingsChanged(): Observable<GuardianModeUserSettings> = userSettingsBox.asObservable()

    fun onGuardianModeSystemSettingsChanged(): Observable<GuardianModeSystemSettings> = systemSettingsBox.asObservable()

    /**
     * Carries only the first entry of the stored alarm list.
     */
    fun onGuardianModeActiveAlertsChanged(): Observable<GuardianAlarmInfo> = activeAlarmsBox.asObservable()

    /**
     * Sets the box directly instead of waiting for a storage listener, so observers see Inactive
     * even when no alert was stored.
     */
    fun clearGuardianAlert() {
        secureStorage.remove(GUARDIAN_MODE_ALERT_KEY)
        alertBox.accept(GuardianAlert.Inactive)
    }

    /**
     * Caches fetched system settings in storage; errors reach the caller unchanged.
     */
    fun getGuardianModeSystemSettings(vin: String): Single<GuardianModeSystemSettings> {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.getGuardianModeSystemSettings(auth, vin)
                .doOnSuccess { putSystemSettings(it)}
        }
    }

    /**
     * A failed fetch stores the unknown status before the error reaches the caller, so an earlier
     * active status is not kept.
     */
    fun getGuardianModeState(vin: String): Single<GuardianModeStatus> {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.getGuardianModeState(auth, vin)
                .doOnSuccess { putStatus(it) }
                .doOnError { putStatus(GuardianModeStatus.unknown()) }
        }
    }

    fun getGuardianModeUserSettings(vin: String): Single<GuardianModeUserSettings> {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.getGuardianModeUserSettings(auth, vin)
                .doOnSuccess { putUserSettings(it) }
        }
    }

    /**
     * The error is replaced with Inactive before doOnSuccess runs, so this Single never fails, and
     * a failed fetch also stores and broadcasts an inactive alert.
     */
    fun getGuardianAlert(vin: String): Single<GuardianAlert> {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.getGuardianAlert(auth, vin)
                .onErrorReturnItem(GuardianAlert.Inactive)
                .doOnSuccess(::putAlert)
        }
    }

    fun setGuardianUserSettings(vin: String, guardianModeUserSettings: GuardianModeUserSettings) : Single<GuardianModeUserSettings> {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.setGuardianUserSettings(auth, vin, guardianModeUserSettings)
                .doOnSuccess {
                    // Stores the settings that were sent, not whatever the service returned.
                    putUserSettings(guardianModeUserSettings)
                }
                .map {
                    // The service response is discarded; the caller receives the same settings
                    // object it passed in.
                    guardianModeUserSettings
                }
        }
    }

    fun setGuardianAlarm(vin: String, endTime: Long): Completable {
        // Emitted into the box at call time, before the returned Completable is subscribed, and
        // without going through storage.
        statusBox.accept(GuardianModeStatus.generateProgress())

        // Here doOnError wraps only the service call inside the auth task, whereas the PIN-based
        // methods below attach it outside executeAuthTask.
        return authRepository.executeAuthTask { auth ->
            guardianModeService.setGuardianAlarm(auth, vin, endTime)
                .doOnError { e ->
                    localNotificationService.showFailedNotification(
                        RemoteFunction(
                            ServiceName.GM, ServiceAction.unknown(),
                            ServiceState.FAILED, e
                        )
                    )
                }
                .doOnSuccess {
                    putStatus(GuardianModeStatus.generateActive(endTime))

                    localNotificationService.showSuccessNotification(
                        RemoteFunction(
                            ServiceName.GM, ServiceAction.unknown(),
                            ServiceState.SUCCESS, null
                        )
                    )
                }
        }
            .flatMapCompletable {
                // After a successful set, the alarm list is fetched again so activeAlarmsBox picks
                // up the new alarm; the Completable finishes only when that fetch does, and a
                // failed fetch fails it.
                updateGuardianAlarms(vin)
            }
    }

    /**
     * Stores the fetched list and discards its value; flatMapCompletable turns the Single into
     * plain completion.
     */
    fun updateGuardianAlarms(vin: String) : Completable {
        return authRepository.executeAuthTask { auth ->
            guardianModeService.getGuardianAlarmList(auth, vin)
                .doOnSuccess { putAlarmList(it) }
        }
            .flatMapCompletable { Completable.complete() }
    }

    fun updateGuardianAlarmDate(guardianModeId: String, endTime: Long, pin: String, vin: String): Single<Any> {
        // authorizeRemoteFunction exchanges the PIN for a service token that the update call
        // carries. Because doOnError sits outside executeAuthTask, a rejected PIN also shows the
        // failure notification, not only a failed update.
        return authRepository.executeAuthTask { auth ->
            vehicleRepository.authorizeRemoteFunction(vin, pin, ServiceName.GM)
                .flatMap { serviceToken ->
                    guardianModeService.updateGuardianAlarm(auth, vin, serviceToken, guardianModeId, endTime)
                        .doOnSuccess {
                            // For example, an endTime of 1700000000000 is stored as the end of the
                            // now active status.
                            putStatus(GuardianModeStatus.generateActive(endTime))
                            localNotificationService.showSuccessNotification(
                                RemoteFunction(
                                    ServiceName.GM, ServiceAction.unknown(),
                                    ServiceState.SUCCESS, null
                                )
                            )
                        }
                }
        }.doOnError { e ->
            localNotificationService.showFailedNotification(
                RemoteFunction(
                    ServiceName.GM, ServiceAction.unknown(),
                    ServiceState.FAILED, e
                )
            )
        }
    }

    fun deleteGuardianAlarm(guardianModeId: String,  pin: String, vin: String) : Single<Any> {
        // Same PIN flow as updateGuardianAlarmDate. Success stores an inactive status, and the
        // stored alarm list is left as it was.
        return authRepository.executeAuthTask { auth ->
                vehicleRepository.authorizeRemoteFunction(vin, pin, ServiceName.GM)
                    .flatMap { serviceToken ->
                        guardianModeService.deleteGuardianAlarm(auth, vin, serviceToken, guardianModeId)
                            .doOnSuccess {
                                putStatus(GuardianModeStatus.generateInactive())
                                localNotificationService.showSuccessNotification(
                                    RemoteFunction(
                                        ServiceName.GM, ServiceAction.unknown(),
                                        ServiceState.SUCCESS, null
                                    )
                                )
                            }
                    }
            }
            .doOnError { e ->
                localNotificationService.showFailedNotification(
                    RemoteFunction(
                        ServiceName.GM, ServiceAction.unknown(),
                        ServiceState.FAILED, e
                    )
                )
            }
    }

    fun deleteGuardianAlert(pin: String, vin: String): Single<Any> {
        // Same PIN flow again. Success goes through putAlert, so Inactive is also emitted on
        // alertReceivedSubject.
        return authRepository.executeAuthTask { auth ->
            vehicleRepository.authorizeRemoteFunction(vin, pin, ServiceName.GM)
                .flatMap { serviceToken ->
                    guardianModeService.deleteGuardianAlert(auth, vin, serviceToken)
                        .doOnSuccess {
                            putAlert(GuardianAlert.Inactive)
                            localNotificationService.showSuccessNotification(
                                RemoteFunction(
                                    ServiceName.GM, ServiceAction.unknown(),
                                    ServiceState.SUCCESS, null
                                )
                            )
                        }
                }
        }
            .doOnError { e ->
                localNotificationService.showFailedNotification(
                    RemoteFunction(
                        ServiceName.GM, ServiceAction.unknown(),
                        ServiceState.FAILED, e
                    )
                )
            }
    }

    // Storage Methods

    private fun putAlert(alert: GuardianAlert) {
        // Emitted before storing, so subscribers to onGuardianAlertReceived see every alert, of
        // any kind.
        alertReceivedSubject.onNext(alert)
        // The value passed is null for anything other than Active, so restoreAlert then falls back
        // to Inactive.
        secureStorage.put(GUARDIAN_MODE_ALERT_KEY, alert as? GuardianAlert.Active)
    }

    private fun putStatus(status: GuardianModeStatus){
        secureStorage.put(GUARDIAN_MODE_STATUS_KEY, status)
    }

    private fun putUserSettings(settings: GuardianModeUserSettings) {
        secureStorage.put(GUARDIAN_MODE_USER_SETTINGS_KEY, settings)
    }

    private fun putAlarmList(list: List<GuardianAlarmInfo>) {
        secureStorage.put(GUARDIAN_ALARMS_LIST_KEY, list)
    }

    private fun putSystemSettings(settings: GuardianModeSystemSettings) {
        secureStorage.put(GUARDIAN_MODE_SYSTEM_SETTINGS_KEY, settings)
    }

    // Restore Methods

    private fun restoreAlarmList(){
        // Reads with the TypeToken type so the elements come back as GuardianAlarmInfo.
        val guardianAlarmList: List<GuardianAlarmInfo>? = secureStorage.get(GUARDIAN_ALARMS_LIST_KEY, GUARDIAN_ALARM_INFO_TYPE)
        // A missing or empty list leaves the box's previous value in place. Otherwise only index 0
        // is published: with three stored alarms, observers see just the first.
        if(guardianAlarmList != null && guardianAlarmList.isNotEmpty()){
            activeAlarmsBox.accept(guardianAlarmList.get(0))
        }
    }

    private fun restoreAlert() {
        // Read as the Active subtype; a missing entry maps to Inactive, so the box always receives
        // a value here.
        val alert = secureStorage.get(GUARDIAN_MODE_ALERT_KEY, GuardianAlert.Active::class.java) ?: GuardianAlert.Inactive

        alertBox.accept(alert)
    }

    private fun restoreStatus() {
        // A null result leaves the box's current value in place, so removing the key does not
        // reset the box; clear() resets it itself.
        val status = secureStorage.get(GUARDIAN_MODE_STATUS_KEY, GuardianModeStatus::class.java)

        if (status != null) {
            statusBox.accept(status)
        }
    }

    private fun restoreSystemSettings() {
        // As with status, a missing value leaves the box unchanged.
        val systemSettings = secureStorage.get(GUARDIAN_MODE_SYSTEM_SETTINGS_KEY, GuardianModeSystemSettings::class.java)

        if (systemSettings != null) {
            systemSettingsBox.accept(systemSettings)
        }
    }

    private fun restoreUserSettings() {
        // As with status, a missing value leaves the box at its current value, which starts as the
        // disabled default.
        val userSettings = secureStorage.get(GUARDIAN_MODE_USER_SETTINGS_KEY, GuardianModeUserSettings::class.java)

        if (userSettings != null) {
            userSettingsBox.accept(userSettings)
        }
    }

    // Cache Setup

    private fun setupCache() {
        // Each key is restored once synchronously, then restored again whenever storage reports a
        // change; each listener subscribes on ioScheduler.
        restoreStatus()
        secureStorage.onKeyChanged(GUARDIAN_MODE_STATUS_KEY)
            .doOnNext { restoreStatus() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        restoreAlarmList()
        secureStorage.onKeyChanged(GUARDIAN_ALARMS_LIST_KEY)
            .doOnNext { restoreAlarmList() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        restoreAlert()
        secureStorage.onKeyChanged(GUARDIAN_MODE_ALERT_KEY)
            .doOnNext { restoreAlert() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        restoreUserSettings()
        secureStorage.onKeyChanged(GUARDIAN_MODE_USER_SETTINGS_KEY)
            .doOnNext { restoreUserSettings() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        restoreSystemSettings()
        secureStorage.onKeyChanged(GUARDIAN_MODE_SYSTEM_SETTINGS_KEY)
            .doOnNext { restoreSystemSettings() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())
    }

    override fun clear() {
        // Each key is removed before its box is reset, so a restore triggered by the removal finds
        // nothing and cannot bring the old value back.
        secureStorage.remove(GUARDIAN_MODE_STATUS_KEY)
        statusBox.accept(GuardianModeStatus.unknown())

        secureStorage.remove(GUARDIAN_MODE_USER_SETTINGS_KEY)
        userSettingsBox.accept(GuardianModeUserSettings.disabled())

        secureStorage.remove(GUARDIAN_ALARMS_LIST_KEY)
        // These boxes are emptied rather than set to a default.
        activeAlarmsBox.clear()

        secureStorage.remove(GUARDIAN_MODE_SYSTEM_SETTINGS_KEY)
        systemSettingsBox.clear()

        secureStorage.remove(GUARDIAN_MODE_ALERT_KEY)
        alertBox.clear()

        // Runs after alertBox.clear(), so alertBox ends up holding Inactive, and the alert key is
        // removed a second time.
        clearGuardianAlert()
    }

}
