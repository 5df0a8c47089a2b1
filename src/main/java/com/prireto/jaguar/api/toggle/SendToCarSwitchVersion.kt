/*
 * Gson model for the feature-switch-versions list, whose getter turns a missing list into an empty
 * one.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SendToCarSwitchVersion(
        @SerializedName("feature-switch-versions")
        private val featureSwitchVersions: List<SendToCarSwitchVersionParams>?
) {

    fun getFeatureSwitchVersions(): List<SendToCarSwitchVersionParams> =
            featureSwitchVersions ?: emptyList()

    companion object {
        // Used by SendToCarParameterHolder when its field is null, giving an object with no
        // versions.
        fun createDefault(): SendToCarSwitchVersion {
            return SendToCarSwitchVersion(emptyList())
        }
    }
}
