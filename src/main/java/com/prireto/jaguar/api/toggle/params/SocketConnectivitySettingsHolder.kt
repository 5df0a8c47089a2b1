/*
 * Wraps FeatureSwitchVersions parsed from the connectivity_settings key.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketConnectivitySettingsHolder(
    @SerializedName("connectivity_settings")
    private val featureSwitchVersions: FeatureSwitchVersions?
) {
    /**
     * Evaluated on each read, substituting FeatureSwitchVersions.createEmpty() when the parsed
     * value is null.
     */
    val featureSwitchVersionsOrEmpty: FeatureSwitchVersions
        get() = featureSwitchVersions ?: FeatureSwitchVersions.createEmpty()
}
