/*
 * Wire body for both the settings GET response and the POST update, holding an optional list of
 * raw settings.
 */
package com.prireto.jaguar.feature.ev.notification.datasource

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingRaw

@Keep
data class EvNotificationsSettingsResponse(
    @SerializedName("notificationSetting")
    val notificationSettingsList: List<EvNotificationSettingRaw>?
)
