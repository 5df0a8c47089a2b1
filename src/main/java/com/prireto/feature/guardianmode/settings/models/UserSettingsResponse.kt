/*
 * Gson body for user settings; nullable fields let SettingsMapper apply defaults of push on and
 * sms off.
 */
package com.prireto.feature.guardianmode.settings.models

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("push")
    val push: Boolean?,
    @SerializedName("sms")
    val sms: Boolean?,
    @SerializedName("defaultAlarmDuration")
    val defaultAlarmDuration: Int?
)
