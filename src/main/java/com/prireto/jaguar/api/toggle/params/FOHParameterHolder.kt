/*
 * Gson reads the feature_toggle_foh key into an optional SwitchVersion that is hidden behind a
 * non-null getter.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FOHParameterHolder(
    @SerializedName(value = "feature_toggle_foh")
    private val switchVersion: SwitchVersion?
) {
    /**
     * A missing key falls back to SwitchVersion.createDefault().
     */
    fun getSwitchVersion(): SwitchVersion =
        switchVersion ?: SwitchVersion.createDefault()
}
