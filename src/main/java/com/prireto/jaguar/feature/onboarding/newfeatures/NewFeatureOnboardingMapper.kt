/*
 * Turns new-feature onboarding items into view items and drops any whose template type is
 * unsupported or whose title, body or image cannot be resolved. map sends each Default template to
 * toViewItem, which resolves the text against the vehicle attributes and looks up the drawable by
 * name. A missing resource is logged and reported as an analytics event instead of being thrown.
 * mapIDsWithValidResources reuses the same path, so the IDs it returns are exactly those of the
 * items map keeps.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.content.res.Resources
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.NewFeatureOnboardingTemplate
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.onboarding.BaseOnboardingMapper
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject
import timber.log.Timber

class NewFeatureOnboardingMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
) : BaseOnboardingMapper(resourceProvider) {

    private fun toViewItem(
        id: String,
        content: NewFeatureOnboardingTemplate.Default,
        vehicleAttributes: VehicleAttributes,
    ): NewFeatureOnboardingViewItem.Default? {
        // A Resources.NotFoundException raised by any lookup below is caught here, so one bad item
        // yields null and the rest of the list still maps.
        return try {
            val title = content.titleResource?.resolveMessage(vehicleAttributes)
            val body = content.bodyResource?.resolveMessage(vehicleAttributes)
            val image = content.imageResource?.let { resourceProvider.getDrawableResourceByName(it) }

            // All three values must be present. A null resource name gives null silently, with no
            // log and no analytics event, unlike the not-found case.
            if (title != null && body != null && image != null) {
                NewFeatureOnboardingViewItem.Default(
                    id = id,
                    title = title,
                    body = body,
                    imageRes = image,
                    guideID = content.resolvedGuide?.id,
                )
            } else {
                null
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e("Can't display new feature $id due to missing resource")
            Event.ONBOARDING_MISSING_CONTENT_NEW_FEATURE.apply {
                addStringValue(AnalyticsValueKey.ONBOARDING_ID, id)
            }.also { analytics.trackEvent(it) }
            null
        }
    }

    fun map(
        features: List<ConfigurableOnboardingItem.NewFeature>,
        vehicleAttributes: VehicleAttributes,
    ): List<NewFeatureOnboardingViewItem> {
        // mapNotNull keeps the input order and drops the nulls, so the result can be shorter than
        // features.
        return features.mapNotNull { item ->
            when (val content = item.content) {
                is NewFeatureOnboardingTemplate.Default -> toViewItem(item.id, content, vehicleAttributes)
                else -> {
                    Timber.e("Unsupported template type ${content::class.simpleName}")
                    null
                }
            }
        }
    }

    /**
     * Runs the whole mapping again, so each call repeats resource resolution and may log and track
     * missing content a second time.
     */
    fun mapIDsWithValidResources(
        features: List<ConfigurableOnboardingItem.NewFeature>,
        vehicleAttributes: VehicleAttributes,
    ): List<String> = map(features, vehicleAttributes).map { it.id }
}
