/*
 * Turns a raw onboarding configuration into typed new-feature and guide items. map runs each raw
 * list through mapNewFeature or mapGuide and drops any entry that comes back null. Items missing
 * an id, name resource or content are dropped. Content is decoded with the injected Gson only for
 * known content types, while an unknown type is reported to analytics and discarded.
 * Required-feature strings are tried as a service, then as a non-service feature, and are
 * otherwise kept as Unknown.
 */
package com.prireto.jaguar.api.onboarding

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingConfigurationMapper @Inject constructor(
    private val gson: Gson,
    private val analytics: Analytics
) {
    /**
     * Returns null when the id, name resource or pages are missing, or when no page yields a
     * template.
     */
    private fun mapGuide(guide: RawOnboardingConfiguration.RawGuide): ConfigurableOnboardingItem.Guide? {
        val rawSteps = guide.rawPages
        if (guide.id == null || guide.featureNameResource == null || rawSteps == null) {
            return null
        }
        // Pages with an unknown content type drop out here, so a guide can lose some pages and
        // still survive.
        val steps = rawSteps.mapNotNull { mapGuideTemplate(it.contentType, it.requiredFeatures, it.content) }
        return if (steps.isNotEmpty()) {
            ConfigurableOnboardingItem.Guide(
                guide.id,
                guide.featureNameResource,
                guide.enabled,
                guide.isEnglishOnly,
                guide.versions,
                mapRequiredFeatures(guide.requiredFeatures),
                steps,
                guide.isFutureFeature,
                guide.iconResource
            )
        } else {
            null
        }
    }

    private fun mapGuideTemplate(
        contentType: String?,
        requiredFeatures: List<String>?,
        content: JsonObject?
    ): GuideTemplate? {
        // Only DEFAULT_GUIDE is decoded; any other type, null included, sends
        // ONBOARDING_INVALID_GUIDE_TYPE with the type (empty if null) and yields null.
        val result = when (contentType) {
            "DEFAULT_GUIDE" -> gson.fromJson(content, GuideTemplate.Default::class.java)
            else -> Event.ONBOARDING_INVALID_GUIDE_TYPE
                .apply { addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType.orEmpty()) }
                .also(analytics::trackEvent)
                .let { null }
        }

        // Page-level required features are assigned after decoding, replacing whatever the decoded
        // template held; null input becomes an empty list.
        result?.requiredFeatures = mapRequiredFeatures(requiredFeatures.orEmpty())

        return result
    }

    private fun mapNewFeature(feature: RawOnboardingConfiguration.RawNewFeature): ConfigurableOnboardingItem.NewFeature? {
        if (feature.id == null || feature.featureNameResource == null || feature.contentType == null || feature.content == null) {
            return null
        }
        // An unrecognized content type drops the whole feature, whereas an unrecognized page only
        // drops that page from a guide.
        val content = mapNewFeatureTemplate(feature.contentType, feature.content) ?: return null
        return ConfigurableOnboardingItem.NewFeature(
            feature.id,
            feature.featureNameResource,
            feature.enabled,
            feature.isEnglishOnly,
            feature.versions,
            mapRequiredFeatures(feature.requiredFeatures),
            content
        )
    }

    private fun mapNewFeatureTemplate(contentType: String?, content: JsonObject): NewFeatureOnboardingTemplate? {
        val result = when (contentType) {
            NewFeatureOnboardingTemplate.DEFAULT_TEMPLATE_NAME -> gson.fromJson(
                content,
                NewFeatureOnboardingTemplate.Default::class.java
            )

            else -> Event.ONBOARDING_INVALID_NEW_FEATURE_TYPE
                .apply { addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType.orEmpty()) }
                .also(analytics::trackEvent)
                .let { null }
        }

        return result
    }

    /**
     * Service names are checked first: a string ServiceName.from recognizes becomes Service.
     * Otherwise "STC" becomes NonService(SEND_TO_CAR), and any other string becomes Unknown
     * holding the original text.
     */
    private fun mapRequiredFeatures(requiredFeatures: List<String>): List<RequiredFeature> =
        requiredFeatures.map { string ->
            ServiceName.from(string).let { service ->
                if (service != ServiceName.UNKNOWN) {
                    RequiredFeature.Service(service)
                } else {
                    NonServiceFeature.from(string).let {
                        if (it == NonServiceFeature.UNKNOWN) {
                            RequiredFeature.Unknown(string)
                        } else {
                            RequiredFeature.NonService(it)
                        }
                    }
                }
            }
        }

    fun map(rawConfig: RawOnboardingConfiguration): OnboardingConfiguration {
        return OnboardingConfiguration(
            newFeatures = rawConfig.rawNewFeatures.mapNotNull(this::mapNewFeature),
            guides = rawConfig.rawGuides.mapNotNull(this::mapGuide)
        )
    }
}
