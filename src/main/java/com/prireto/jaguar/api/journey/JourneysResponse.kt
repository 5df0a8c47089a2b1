/*
 * Gson model mapping the JSON "trips" array to journeys, null when absent.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JourneysResponse(
    @SerializedName("trips")
    val journeys: List<Journey>? = null
)
