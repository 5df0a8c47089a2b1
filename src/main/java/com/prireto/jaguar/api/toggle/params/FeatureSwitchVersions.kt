/*
 * Gson parses the feature-switch-versions array into a nullable list, and the public property
 * turns a missing array into an empty one.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureSwitchVersions(
    @SerializedName(value = "feature-switch-versions")
    private val params: List<SocketConnectivitySettings>?
) {
    companion object {
        /**
         * Builds an instance with no settings, such as a placeholder before any configuration has
         * been parsed.
         */
        fun createEmpty(): FeatureSwitchVersions =
            FeatureSwitchVersions(emptyList())
    }

    /**
     * Returns an empty list when the array was absent or null.
     */
    val socketConnectivitySettings: List<SocketConnectivitySettings>
        get() = params.orEmpty()
}
