/*
 * Request body carrying only the alarm end time as a server-formatted string.
 */
package com.prireto.feature.guardianmode.alarm.models

import com.google.gson.annotations.SerializedName

data class AlarmRequest(
    @SerializedName("endTime") val endTime: String
)
