/*
 * Models configurable onboarding entries as a sealed hierarchy with two variants, guide pages or a
 * new-feature template, which share common eligibility fields. Callers can filter an item by
 * locale with isLanguageRestrictionMet and by version with isVersionSupported, and each check
 * passes when its restriction is absent.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep
import com.prireto.jaguar.utils.isEnglishLanguage
import java.util.Locale

@Keep
sealed class ConfigurableOnboardingItem {
    abstract val id: String
    abstract val nameResource: String
    abstract val isEnabled: Boolean
    abstract val isEnglishOnly: Boolean
    /**
     * Each entry is treated as a version prefix by isVersionSupported.
     */
    abstract val versions: List<String>
    abstract val requiredFeatures: List<RequiredFeature>

    /**
     * Unlike NewFeature, a Guide holds a page list and may have no icon.
     */
    @Keep
    data class Guide(
        override val id: String,
        override val nameResource: String,
        override val isEnabled: Boolean,
        override val isEnglishOnly: Boolean,
        override val versions: List<String>,
        override val requiredFeatures: List<RequiredFeature>,
        val pages: List<GuideTemplate>,
        val isFutureFeature: Boolean,
        val iconResource: String?,
    ) : ConfigurableOnboardingItem()

    @Keep
    data class NewFeature(
        override val id: String,
        override val nameResource: String,
        override val isEnabled: Boolean,
        override val isEnglishOnly: Boolean,
        override val versions: List<String>,
        override val requiredFeatures: List<RequiredFeature>,
        val content: NewFeatureOnboardingTemplate
    ) : ConfigurableOnboardingItem()

    /**
     * This feature is shown only in English and thus will only be returned if the platform's language is English
     */
    fun isLanguageRestrictionMet(currentLocale: Locale) = if (isEnglishOnly) currentLocale.isEnglishLanguage() else true

    /**
     * An empty list means no restriction; otherwise one prefix match is enough, so "2.8" or "2"
     * pass while "2.9" fails.
     */
    fun isVersionSupported() = if (versions.isNotEmpty()) { versions.firstOrNull { "2.8.2".startsWith(it) } != null } else true
}
