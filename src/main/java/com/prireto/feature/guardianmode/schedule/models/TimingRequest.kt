/*
 * One nullable slot per timing mode. Callers fill one slot, and Gson omits null slots by default.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class TimingRequest(
    @SerializedName("interval")
    val interval: IntervalRequest? = null,
    @SerializedName("oneOff")
    val oneOff: OneOffRequest? = null,
    @SerializedName("weekly")
    val weekly: WeeklyRequest? = null
)
