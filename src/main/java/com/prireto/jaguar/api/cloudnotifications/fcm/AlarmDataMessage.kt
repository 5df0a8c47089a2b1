package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Legacy push payload: the body localisation key, the vehicle's VIN and the service it is about.
 */
@Keep
data class AlarmDataMessage(
    @SerializedName("locKey") val locKey: String,
    @SerializedName("vin") val vin: String,
    @SerializedName("service") val service: String
)
