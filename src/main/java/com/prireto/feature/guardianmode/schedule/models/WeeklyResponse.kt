/*
 * Gson-parsed weekly schedule reply; every field is nullable, since Gson leaves any absent JSON
 * key null.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class WeeklyResponse(
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<String>?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("timezoneId")
    val timezoneId: String?
)
