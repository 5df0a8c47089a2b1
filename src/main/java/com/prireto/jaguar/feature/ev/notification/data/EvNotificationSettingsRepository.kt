/*
 * Defines the contract for loading and updating a vehicle's notification settings. Per-type
 * values, update progress, update failures and load state are all exposed as Rx streams, and
 * callers can allow or block value updates.
 */
package com.prireto.jaguar.feature.ev.notification.data

import com.prireto.jaguar.feature.ev.notification.domain.DataLoadedState
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting
import com.prireto.jaguar.repository.Clearable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
interface EvNotificationSettingsRepository : Clearable {

    fun onEvNotificationSettingValueChanged(evNotificationType: EvNotificationType): Observable<EvNotificationSetting>
    fun onFailedToUpdateEvNotificationSetting(): Observable<Boolean>
    fun onNotificationsSettingsUpdateIsInProgress(): Observable<Boolean>
    fun onEvNotificationSettingIsUpdatingStatusChanged(evNotificationType: EvNotificationType): Observable<Boolean>
    fun letUpdateValues(canUpdate: Boolean)

    /**
     * Takes only ValidEvNotificationSetting, matching the mapper, which cannot turn any other
     * setting into a wire record.
     */
    fun updateNotificationSetting(vin: String, evNotificationSetting: ValidEvNotificationSetting)

    /**
     * Returns a Single for one-off loading, while onEvNotificationSettingsLoaded reports load
     * state as a stream that clearDataLoadedFlag resets.
     */
    fun getNotificationSettings(vin: String): Single<EvNotificationSettings>
    fun onEvNotificationSettingsLoaded(): Observable<DataLoadedState>
    fun clearDataLoadedFlag()
}
