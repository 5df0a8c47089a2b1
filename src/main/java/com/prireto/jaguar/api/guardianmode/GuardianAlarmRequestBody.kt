package com.prireto.jaguar.api.guardianmode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body that creates or updates a guardian mode alarm running from startTime to endTime.
 */
@Keep
data class GuardianAlarmRequestBody(
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("status") val status: Status
)
