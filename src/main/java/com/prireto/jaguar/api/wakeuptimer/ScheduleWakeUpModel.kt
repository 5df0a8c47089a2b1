/*
 * Gson-mapped model holding the schedule and wakeup acceptance end times and the wakeup time, all
 * as nullable strings.
 */
package com.prireto.jaguar.api.wakeuptimer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleWakeUpModel(
    @SerializedName("scheduleAcceptanceEnd")
    val scheduleAcceptanceEnd: String?,
    @SerializedName("wakeupAcceptanceEnd")
    val wakeupAcceptanceEnd: String?,
    @SerializedName("wakeupTime")
    val wakeupTime: String?
)
