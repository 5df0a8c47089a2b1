/*
 * Parsed interval schedule. Every field is nullable, so callers must handle any key missing from
 * the JSON.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class IntervalResponse(
    @SerializedName("durationSeconds")
    val durationSeconds: Int?,

    @SerializedName("firstExecution")
    val firstExecution: String?,

    @SerializedName("previousExecution")
    val previousExecution: String?,

    @SerializedName("timezoneId")
    val timezoneId: String?,
)
