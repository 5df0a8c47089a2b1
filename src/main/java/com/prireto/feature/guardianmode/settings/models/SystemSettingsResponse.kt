/*
 * Gson body for system settings; every field is nullable, so absent JSON keys reach SettingsMapper
 * as null and get defaults.
 */
package com.prireto.feature.guardianmode.settings.models

import com.google.gson.annotations.SerializedName

data class SystemSettingsResponse(
    @SerializedName("minAlarmDuration")
    val minAlarmDuration: Int?,
    @SerializedName("maxAlarmDuration")
    val maxAlarmDuration: Int?,
    @SerializedName("cooldownDuration")
    val cooldownDuration: Int?
)
