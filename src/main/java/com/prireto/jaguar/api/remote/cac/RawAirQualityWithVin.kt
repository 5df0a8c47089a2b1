/*
 * Gson model pairing a vin string with a RawAirQuality reading; either field is null when absent.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RawAirQualityWithVin(
    @SerializedName("vin") val vin: String? = null,
    @SerializedName("rawAirQuality") val rawAirQuality: RawAirQuality? = null
)
