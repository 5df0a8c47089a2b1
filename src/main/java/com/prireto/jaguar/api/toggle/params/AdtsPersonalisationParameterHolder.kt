/*
 * Gson reads the feature_toggle_adts_personalise_vehicle key into an optional SwitchVersion, and
 * @Keep preserves the field for reflection.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdtsPersonalisationParameterHolder(
    @SerializedName(value = "feature_toggle_adts_personalise_vehicle")
    private val switchVersion: SwitchVersion?
) {
    /**
     * When the key was absent, this falls back to SwitchVersion.createDefault() rather than
     * returning null.
     */
    fun getSwitchVersion(): SwitchVersion =
        switchVersion ?: SwitchVersion.createDefault()
}
