/*
 * Gson model of a telematics device whose serial number defaults to empty.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TelematicsDevice(@SerializedName("serialNumber") val serialNumber: String =  "")
