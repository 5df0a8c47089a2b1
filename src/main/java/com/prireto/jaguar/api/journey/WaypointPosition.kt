/*
 * Gson model for a waypoint's coordinates, which implement GeoPosition; speed and heading are
 * private, so they cannot be read outside the class.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WaypointPosition(
    @SerializedName("latitude")
    override val latitude: Double = 0.0,
    @SerializedName("longitude")
    override val longitude: Double = 0.0,
    @SerializedName("speed")
    private val speed: Int? = 0,
    @SerializedName("heading")
    private val heading: Int? = 0
) : GeoPosition
