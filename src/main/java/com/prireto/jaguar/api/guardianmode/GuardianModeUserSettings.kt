/*
 * Gson model of guardian notification preferences, with a push-only default and an all-off preset.
 */
package com.prireto.jaguar.api.guardianmode

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

@Keep
data class GuardianModeUserSettings(
    @SerializedName("push") val push: Boolean,
    @SerializedName("sms") val sms: Boolean,
    @SerializedName("defaultAlarmDuration") val defaultAlarmDuration: Long
) {
    companion object {
        @VisibleForTesting
        const val DEFAULT_ALARM_DURATION = 28800L
        fun defaultSettings() = GuardianModeUserSettings(true, false, DEFAULT_ALARM_DURATION)
        fun disabled() = GuardianModeUserSettings(false, false, DEFAULT_ALARM_DURATION)
    }
}
