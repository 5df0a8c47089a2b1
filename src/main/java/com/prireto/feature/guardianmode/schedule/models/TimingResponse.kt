/*
 * Response timing with one nullable slot per mode, each null unless present in the JSON.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class TimingResponse(
    @SerializedName("interval") val interval: IntervalResponse? = null,
    @SerializedName("oneOff") val oneOff: OneOffResponse? = null,
    @SerializedName("weekly") val weekly: WeeklyResponse? = null
)
