/*
 * Holds the list read from the feature-switch-versions key, which is hyphenated as in the JSON.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitchVersion(
    @SerializedName("feature-switch-versions")
    private val featureSwitchVersionParams: List<SwitchVersionParams>?
) {
    /**
     * Null becomes an empty list on each read; createDefault also starts with an empty list, so
     * both paths give no entries.
     */
    val featureSwitchVersions: List<SwitchVersionParams>
        get() = featureSwitchVersionParams ?: emptyList()

    companion object {
        fun createDefault(): SwitchVersion = SwitchVersion(emptyList())
    }
}
