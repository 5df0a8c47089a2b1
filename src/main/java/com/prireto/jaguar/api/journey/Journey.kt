/*
 * Journey record filled by Gson, where the JSON key tripDetails fills journeyDetails and route
 * details stay private.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Journey DTO.
 */
@Keep
data class Journey(

        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("tripDetails")
        val journeyDetails: JourneyDetails? = null,

        @SerializedName("routeDetails")
        private val routeDetails: RouteDetails? = null

) {
    /**
     * Falls back to 0 when routeDetails is absent, so callers never get null.
     */
    val totalWaypoints: Int
        get() = routeDetails?.totalWaypoints ?: 0

}
