/*
 * Gson model of a vehicle position reply, with the coordinates and timestamp nested under
 * "position".
 */
package com.prireto.jaguar.api.location.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VehiclePositionResponse(
    @SerializedName("position")
    val vehicleLocation: VehicleLocation?
) {
    /**
     * All fields may be null, and the timestamp stays an unparsed string.
     */
    @Keep
    data class VehicleLocation(
        @SerializedName("longitude")
        var longitude: Double?,
        @SerializedName("latitude")
        var latitude: Double?,
        @SerializedName("timestamp")
        var timestamp: String?
    )
}
