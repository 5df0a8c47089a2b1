package com.prireto.jaguar.api.guardianmode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One guardian mode alarm of the vehicle, as listed by the alarms endpoint.
 */
@Keep
data class GuardianAlarmInfo(
    @SerializedName("id") private val id: String
) {
    fun getId(): String = id
}
