/*
 * Holds one capability entry parsed with Gson; both fields are nullable and default to null when
 * absent.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleCapability(
    @SerializedName("capability") val capability: String? = null,
    @SerializedName("capabilityCode") val capabilityCode: String? = null,
)
