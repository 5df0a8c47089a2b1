/*
 * Gson model that pairs a version string with send-to-car parameters, both nullable.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.toggle.params.SendToCarParameters

@Keep
data class ParamSwitchVersion(
    @SerializedName("version") val version: String?,
    @SerializedName("params") val params: SendToCarParameters?
)
