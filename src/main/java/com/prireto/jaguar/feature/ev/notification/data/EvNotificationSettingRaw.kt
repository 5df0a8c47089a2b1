/*
 * Gson-mapped wire form of one notification setting; every field is nullable, so each mapper must
 * check for missing values.
 */
package com.prireto.jaguar.feature.ev.notification.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EvNotificationSettingRaw(
    @SerializedName("notificationType")
    val notificationType: String?,

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: String?
)
