/*
 * Gson model of four capability flags, each defaulting to an empty ComputedCapabilitiesItem.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys keep that default, while an explicit JSON
 * null still gives null.
 */
@Keep
data class ComputedCapabilities(
        @SerializedName("CabinAirPurgeFitted")
        val cabinAirPurgeFitted: ComputedCapabilitiesItem? = ComputedCapabilitiesItem(),
        @SerializedName("IsHere_STC")
        val isHere_STC: ComputedCapabilitiesItem? = ComputedCapabilitiesItem(),
        @SerializedName("ADTSCapable")
        val aDTSCapable: ComputedCapabilitiesItem? = ComputedCapabilitiesItem(),
        @SerializedName("selectableClimateCapable")
        val selectableClimateCapable: ComputedCapabilitiesItem? = ComputedCapabilitiesItem()
)
