/*
 * Gson model wrapping the "waypoints" array, which defaults to an empty list when omitted.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WaypointsResponse(
    @SerializedName("waypoints")
    val waypoints: List<Waypoint>? = emptyList()
)
