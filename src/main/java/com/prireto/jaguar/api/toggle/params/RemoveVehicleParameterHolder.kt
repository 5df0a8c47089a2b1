/*
 * Holds the remove-vehicle toggle's switch versions; a missing value falls back to
 * SwitchVersion.createDefault(), which has an empty version list.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveVehicleParameterHolder(
    @SerializedName("feature_toggle_adts_remove_vehicle")
    private val switchVersion: SwitchVersion?
) {
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
