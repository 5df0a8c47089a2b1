/*
 * Gson response model for a scheduled wake-up: time, state and nested schedule, each null when its
 * JSON field is absent.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.wakeuptimer.ScheduleWakeUpModel

@Keep
data class WakeUpTimeResponse (
    @SerializedName("wakeupTime")
    val wakeUpTime: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("scheduleWakeup")
    val scheduleWakeUp: ScheduleWakeUpModel?
)
