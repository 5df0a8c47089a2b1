package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Start or end position of a journey; every part of the address may be missing.
 */
@Keep
data class Position(
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("latitude") override val latitude: Double = 0.0,
    @SerializedName("longitude") override val longitude: Double = 0.0
) : GeoPosition
