/*
 * Gson model that pairs a version string with market toggle parameters, both nullable.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConnectedAccountsParamSwitchVersion(
    @SerializedName("version") val version: String?,
    @SerializedName("params") val params: MarketToggleParameters?
)
