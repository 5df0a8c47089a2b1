/*
 * Gson body for a weekly schedule: days of the week, a time string and a timezone ID, all
 * required.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class WeeklyRequest(
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<String>,
    @SerializedName("time")
    val time: String,
    @SerializedName("timezoneId")
    val timezoneId: String,
)
