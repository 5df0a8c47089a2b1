/*
 * Gson-mapped alarm entry from a list response; AlarmMapper reads only id, status and endTime, and
 * ignores created and startTime.
 */
package com.prireto.feature.guardianmode.alarm.models

import com.google.gson.annotations.SerializedName

data class AlarmResponse(
    @SerializedName("id") val id: String,
    @SerializedName("created") val created: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("status") val status: String
)
