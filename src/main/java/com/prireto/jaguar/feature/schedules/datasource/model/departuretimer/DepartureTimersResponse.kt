/*
 * Wraps the departureTimerSetting JSON object; every parameter has a default, so an absent key
 * leaves a default-constructed DepartureTimerSettings.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepartureTimersResponse(
    @SerializedName("departureTimerSetting")
    val departureTimerSetting: DepartureTimerSettings = DepartureTimerSettings()
)
