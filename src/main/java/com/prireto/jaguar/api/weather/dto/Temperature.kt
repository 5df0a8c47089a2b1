/*
 * Gson model for a temperature reading with optional metric and imperial values, each a raw
 * string; the getters return null when either level is missing.
 */
package com.prireto.jaguar.api.weather.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Temperature(
    @SerializedName("Metric") val metric: Metric?,
    @SerializedName("Imperial") val imperial: Imperial?
) {
    @Keep
    data class Metric(@SerializedName("Value") var temperature: String?)

    @Keep
    data class Imperial(@SerializedName("Value") var temperature: String?)

    fun getTemperatureMetric(): String? {
        return metric?.temperature
    }

    fun getTemperatureImperial(): String? {
        return imperial?.temperature
    }
}
