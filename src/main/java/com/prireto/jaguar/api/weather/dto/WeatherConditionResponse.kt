/*
 * Gson model for a current weather condition; the temperature getters delegate to Temperature and
 * yield null when no temperature block was received.
 */
package com.prireto.jaguar.api.weather.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeatherConditionResponse(
    @SerializedName("WeatherIcon") val weatherIconId: Int?,
    @SerializedName("WeatherText") val weatherText: String?,
    @SerializedName("Temperature") val temperature: Temperature?
) {
    fun getTemperatureMetric(): String? {
        return temperature?.getTemperatureMetric()
    }

    fun getTemperatureImperial(): String? {
        return temperature?.getTemperatureImperial()
    }
}
