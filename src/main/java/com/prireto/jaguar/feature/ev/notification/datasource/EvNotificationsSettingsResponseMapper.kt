/*
 * Turns a settings response into a complete domain settings set. A null or empty list enables
 * every type. Otherwise each recognised entry is mapped in response order, and every type the
 * response omits is added as enabled.
 */
package com.prireto.jaguar.feature.ev.notification.datasource

import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingRaw
import com.prireto.jaguar.feature.ev.notification.domain.BrokenEvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.domain.NormalEvNotificationSettings
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EvNotificationsSettingsResponseMapper @Inject constructor() {

    fun map(response: EvNotificationsSettingsResponse): EvNotificationSettings {
        val notificationSettingsList = response.notificationSettingsList
        return when {
            // An absent or empty list is not an error, so every enum type is returned as enabled.
            notificationSettingsList == null || notificationSettingsList.isEmpty() -> NormalEvNotificationSettings(EvNotificationType.values().map { ValidEvNotificationSetting(it, true) })
            else -> {
                val evNotificationSettings = mutableListOf<EvNotificationSetting>()
                // Starts with all types and loses each one the response mentions; whatever remains
                // is added afterwards as enabled.
                val evNotificationTypesNotProvidedByIf9 = EvNotificationType.values().toMutableSet()
                notificationSettingsList.forEach { raw: EvNotificationSettingRaw ->
                    if (raw.notificationType == null) {
                        // Entries without a type are dropped silently, and their type stays in the
                        // default set.
                        return@forEach
                    }

                    val evNotificationType = try {
                        EvNotificationType.fromString(raw.notificationType)
                    } catch (ex: IllegalArgumentException) {
                        Timber.e(ex)
                        // Unknown type strings are logged and skipped, so one bad entry does not
                        // fail the whole response.
                        return@forEach
                    }

                    // Removal happens before the enabled check, so a type sent with a null flag
                    // gets only a broken marker and no enabled default. A type listed twice
                    // produces two entries.
                    evNotificationTypesNotProvidedByIf9.remove(evNotificationType)

                    if (raw.enabled == null) {
                        // Example: with types A, B and C, a response of [A false, B null] yields
                        // [Valid(A,false), Broken, Valid(C,true)].
                        evNotificationSettings.add(BrokenEvNotificationSetting)
                    } else {
                        evNotificationSettings.add(
                            ValidEvNotificationSetting(
                                evNotificationType,
                                raw.enabled
                            )
                        )
                    }
                }

                // Types missing from the response default to enabled
                evNotificationTypesNotProvidedByIf9.forEach {
                    // The set keeps enum declaration order, so defaults follow the mapped entries
                    // in that order.
                    evNotificationSettings.add(ValidEvNotificationSetting(it, true))
                }

                NormalEvNotificationSettings(evNotificationSettings)
            }
        }
    }
}
