/*
 * Gson reads the feature_toggle_connected_accounts key into an optional SwitchVersion exposed only
 * through getSwitchVersion.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConnectedAccountsParameterHolder(
    @SerializedName(value = "feature_toggle_connected_accounts")
    private val switchVersion: SwitchVersion?
) {
    /**
     * Absent JSON yields SwitchVersion.createDefault(), so callers need no null check.
     */
    fun getSwitchVersion(): SwitchVersion =
        switchVersion ?: SwitchVersion.createDefault()
}
