/*
 * Gson model for one recorded waypoint, holding its timestamp, odometer and consumption readings
 * and its position; only position is public.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The readings are nullable, so an explicit JSON null replaces the zero defaults.
 */
@Keep
data class Waypoint(
    @SerializedName("timestamp")
    private val timestamp: Date? = null,
    @SerializedName("odometer")
    private val odometer: Int? = 0,
    @SerializedName("fuelConsumption")
    private val fuelConsumption: Int? = 0,
    @SerializedName("electricalConsumption")
    private val electricalConsumption: Float? = 0f,
    @SerializedName("electricalRegeneration")
    private val electricalRegeneration: Float? = 0f,
    @SerializedName("position")
    val position: WaypointPosition? = null
)
