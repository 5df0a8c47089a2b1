/*
 * Gson-mapped status payload, used for REST responses and socket messages alike; either field may
 * be absent.
 */
package com.prireto.feature.guardianmode.alarm.models

import com.google.gson.annotations.SerializedName

data class AlarmStatusResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("endTime") val endTime: String?
)
