/*
 * Gson model of one capability: a boolean defaulting to false and a state string.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ComputedCapabilitiesItem(
        @SerializedName("value")
        val value: Boolean? = false,
        @SerializedName("state")
        val state: String? = ""
)
