/*
 * Wraps the feature_toggle_proactive_comms JSON value, and resolveProactiveMessages returns it, or
 * ProactiveMessages.createDefault() when the value was absent or null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProactiveCommunicationParameterHolder(
    @SerializedName("feature_toggle_proactive_comms") private val proactiveMessages: ProactiveMessages?
) {
    fun resolveProactiveMessages(): ProactiveMessages {
        return proactiveMessages ?: ProactiveMessages.createDefault()
    }
}
