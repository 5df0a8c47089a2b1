/*
 * Sealed set of guide templates whose fields Gson maps from JSON names, with one Default variant
 * holding optional resource and action strings.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class GuideTemplate {

    /**
     * Set after construction and empty unless assigned.
     */
    var requiredFeatures: List<RequiredFeature> = emptyList()

    @Keep
    data class Default(
        @SerializedName("titleRes") val titleResource: String? = null,
        @SerializedName("bodyRes") val bodyResource: String? = null,
        @SerializedName("imageRes") val imageResource: String? = null,
        @SerializedName("action") val action: String? = null
    ) : GuideTemplate()

    companion object {
        const val DEFAULT_TEMPLATE_NAME = "DEFAULT_GUIDE"
    }
}
