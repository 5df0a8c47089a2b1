/*
 * Gson model holding a telematics device serial number, defaulting to empty.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TelematicsDevice(
        @SerializedName("serialNumber") val serialNumber: String = ""
)
