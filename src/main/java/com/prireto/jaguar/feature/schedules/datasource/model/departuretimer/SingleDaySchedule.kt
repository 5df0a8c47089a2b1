/*
 * Holds the optional day, month and year of a one-off departure timer as read from JSON; isValid
 * reports whether all three are present.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SingleDaySchedule(
    @SerializedName("day")
    val day: Int?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("year")
    val year: Int?
) {
    fun isValid(): Boolean {
        return day != null && month != null && year != null
    }
}
