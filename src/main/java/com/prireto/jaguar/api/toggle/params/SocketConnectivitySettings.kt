/*
 * Pairs a version string with Params; createEmpty gives an empty version and Params.createEmpty(),
 * so neither field is null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketConnectivitySettings(
    @SerializedName("version") val version: String?,
    @SerializedName("params") val params: Params?
) {
    companion object {
        fun createEmpty() = SocketConnectivitySettings(
            version = "",
            params = Params.createEmpty()
        )
    }
}
