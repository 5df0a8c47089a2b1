/*
 * Capability entry from JSON pairing a name with its code; either may be null.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleCapability(
    @SerializedName("capability") val capability: String? = null,
    @SerializedName("capabilityCode") val capabilityCode: String? = null
)
