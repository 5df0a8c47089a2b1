/*
 * Describes one proactive message, with fields mapped from JSON keys through Gson names, plus a
 * factory that builds a fully populated instance from defaults.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProactiveMessage(
    @SerializedName("version") val version: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("severity") val severity: String?,
    @SerializedName("feature") val feature: String?,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("params") val params: MarketToggleParameters?
) {
    companion object {
        /**
         * An inactive message is just create() with every default: isActive false, empty strings
         * and inactive MarketToggleParameters.
         */
        fun createInactive(): ProactiveMessage = create()

        /**
         * Every argument has a default, so callers override only what they need, and every field
         * of the result is non-null.
         */
        fun create(
            version: String = "",
            type: String = "",
            isActive: Boolean = false,
            severity: String = "",
            feature: String = "",
            title: String = "",
            message: String = "",
            params: MarketToggleParameters = MarketToggleParameters.generateInactive()
        ) = ProactiveMessage(version, type, isActive, severity, feature, title, message, params)
    }
}
