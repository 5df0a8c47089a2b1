/*
 * Gson request body for a repeating schedule. The first execution and timezone id are required,
 * and the previous execution may be null.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class IntervalRequest(
    @SerializedName("durationSeconds")
    val durationSeconds: Int,

    @SerializedName("firstExecution")
    val firstExecution: String,

    @SerializedName("previousExecution")
    val previousExecution: String?,

    @SerializedName("timezoneId")
    val timezoneId: String,
)
