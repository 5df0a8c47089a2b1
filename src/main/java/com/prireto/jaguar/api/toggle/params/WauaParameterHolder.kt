package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Holds the "feature_toggle_waua" member, which Gson leaves null when the JSON lacks it.
 */
@Keep
data class WauaParameterHolder(
      @SerializedName("feature_toggle_waua") private val switchVersion: SwitchVersion?
) {
    // Falls back to the default switch version when the field is absent in the JSON
    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
