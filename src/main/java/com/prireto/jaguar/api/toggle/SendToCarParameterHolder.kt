/*
 * Gson model for the feature_toggle_send_to_car field; @Keep stops shrinking from renaming it.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SendToCarParameterHolder(
        @SerializedName("feature_toggle_send_to_car")
        private val switchVersion: SendToCarSwitchVersion?
) {

    /**
     * Never returns null: a missing field becomes an empty default.
     */
    fun getSwitchVersion(): SendToCarSwitchVersion =
            switchVersion ?: SendToCarSwitchVersion.createDefault()
}
