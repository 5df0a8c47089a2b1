/*
 * Gson reads the feature_toggle_adts_add_vehicle key into an optional SwitchVersion, and @Keep
 * preserves the field for reflection.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdtsAddVehicleParameterHolder(
    @SerializedName(value = "feature_toggle_adts_add_vehicle")
    private val switchVersion: SwitchVersion?
) {
    /**
     * A missing or null key yields SwitchVersion.createDefault(), so callers never receive null.
     */
    fun getSwitchVersion(): SwitchVersion =
        switchVersion ?: SwitchVersion.createDefault()
}
