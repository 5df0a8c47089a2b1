/*
 * Gson model holding a route's waypoint count, zero when the JSON omits it.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RouteDetails(
    @SerializedName("totalWaypoints")
    val totalWaypoints: Int = 0
)
