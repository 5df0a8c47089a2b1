/*
 * Gson model pairing a version string with its SendToCarParameters; either is null when the JSON
 * omits it.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.toggle.params.SendToCarParameters

@Keep
data class SendToCarSwitchVersionParams(
        @SerializedName("version")
        val version: String?,
        @SerializedName("params")
        val params: SendToCarParameters?
)
