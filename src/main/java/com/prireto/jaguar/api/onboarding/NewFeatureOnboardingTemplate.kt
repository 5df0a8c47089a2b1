/*
 * Sealed set of new-feature content shapes; Gson fills Default from the keys named in its
 * SerializedName annotations.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class NewFeatureOnboardingTemplate {
    companion object {
        /**
         * Content-type value the mapper matches to decode into Default.
         */
        const val DEFAULT_TEMPLATE_NAME = "DEFAULT_NEW_FEATURE"
    }

    @Keep
    data class Default(
        @SerializedName("titleRes")
        val titleResource: String? = null,
        @SerializedName("bodyRes")
        val bodyResource: String? = null,
        @SerializedName("imageRes")
        val imageResource: String? = null,
        @SerializedName("guide")
        override val guideLink: String? = null
    ) : NewFeatureOnboardingTemplate(),
        GuideLinkTemplate {
        /**
         * Starts null and, unlike the constructor fields, can be reassigned after parsing.
         */
        override var resolvedGuide: ConfigurableOnboardingItem.Guide? = null
    }
}
