/*
 * Gson reads the feature_toggle_cac key into an optional SwitchVersion that stays private behind a
 * non-null getter.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CacParameterHolder(
    @SerializedName(value = "feature_toggle_cac")
    private val switchVersion: SwitchVersion?
) {
    /**
     * A null field, from a missing key, is replaced by SwitchVersion.createDefault().
     */
    fun getSwitchVersion(): SwitchVersion =
        switchVersion ?: SwitchVersion.createDefault()
}
