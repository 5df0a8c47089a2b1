/*
 * Converts onboarding guide configuration into view items and filters out guides whose content
 * cannot be resolved. mapPages turns a guide's pages into FeatureGuideViewItem pages.
 * mapGuidesWithStates turns guide and state pairs into HowToGuideViewItem list entries. The
 * filtering methods all rely on hasValidResources, which reuses mapPages, so a guide counts as
 * valid only if its name resolves and at least one page maps. Any Resources.NotFoundException
 * caught here is logged and reported as an ONBOARDING_MISSING_CONTENT_GUIDE analytics event
 * carrying the guide id.
 */
package com.prireto.jaguar.feature.onboarding.guides

import android.content.res.Resources

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState.FINISHED
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState.NOT_SEEN
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate
import com.prireto.jaguar.api.onboarding.GuideTemplate
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.onboarding.BaseOnboardingMapper
import com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuideViewItem
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.onboarding.GetAvailableGuidesWithStatesUseCase

import javax.inject.Inject

import timber.log.Timber

class FeatureGuideMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics
) : BaseOnboardingMapper(resourceProvider) {

    /**
     * Pages keep their order in the result. Template kinds other than GuideTemplate.Default are
     * logged and dropped, and so are Default pages that cannot be fully resolved, so the list can
     * be empty.
     */
    fun mapPages(item: ConfigurableOnboardingItem.Guide, vehicleAttributes: VehicleAttributes): List<FeatureGuideViewItem> {
        return item.pages
            .mapNotNull {
                when (it) {
                    is GuideTemplate.Default -> mapDefaultPage(item.id, it, vehicleAttributes)
                    else -> {
                        Timber.e("Unsupported guide type ${it::class.simpleName}")
                        null
                    }
                }
            }
    }

    private fun mapDefaultPage(
        guideId: String,
        item: GuideTemplate.Default,
        vehicleAttributes: VehicleAttributes
    ): FeatureGuideViewItem.Default? = try {
        val title = item.titleResource?.resolveMessage(vehicleAttributes)
        val body = item.bodyResource?.resolveMessage(vehicleAttributes)
        val image = item.imageResource?.run(resourceProvider::getDrawableResourceByName)
        // All three parts are required. A null title, body or image drops the page silently, and
        // only a thrown NotFoundException is reported to analytics.
        if (title != null && body != null && image != null) {
            FeatureGuideViewItem.Default(title, body, image)
        } else {
            null
        }
    } catch (e: Resources.NotFoundException) {
        Timber.e("Required resource for guide page missing")
        // The guide id is passed in only so that this report can name the guide the missing page
        // belongs to.
        trackMissingContent(guideId)
        null
    }

    /**
     * Produces one entry per guide whose name resolves and whose state createViewItem accepts. A
     * missing icon never drops a guide, because resolveIcon falls back to the default icon.
     */
    fun mapGuidesWithStates(
        guidesWithStates: List<GetAvailableGuidesWithStatesUseCase.GuideWithState>,
        vehicleAttributes: VehicleAttributes
    ): List<HowToGuideViewItem> {
        return guidesWithStates
            .mapNotNull { guideWithState ->
                val guide = guideWithState.guide
                val state = guideWithState.state
                try {
                    val name = guide.nameResource.resolveMessage(vehicleAttributes)
                    val icon = resolveIcon(guide)
                    createViewItem(guide, name, state, icon)
                } catch (e: Resources.NotFoundException) {
                    Timber.e("Feature name resource for guide ${guide.id} is missing")
                    trackMissingContent(guide.id)
                    null
                } catch (e: IllegalArgumentException) {
                    // This comes from createViewItem when a guide's state is neither NOT_SEEN nor
                    // FINISHED. Such guides are dropped without an analytics event.
                    Timber.e(e)
                    null
                }
            }
    }

    /**
     * Mapper will trigger analytic event for missing content!
     * Use it only when you want to analyse data based on missing content event
     */
    fun mapGuidesWithStatesWithValidResources(
        guides: List<GetAvailableGuidesWithStatesUseCase.GuideWithState>,
        vehicleAttributes: VehicleAttributes
    ): List<GetAvailableGuidesWithStatesUseCase.GuideWithState> =
        guides.filter { guideWithState ->
            hasValidResources(guideWithState.guide, vehicleAttributes)
        }

    /**
     * Mapper will trigger analytic event for missing content!
     * Use it only when you want to analyse data based on missing content event
     */
    fun mapGuidesWithValidResources(
        guides: List<ConfigurableOnboardingItem.Guide>,
        vehicleAttributes: VehicleAttributes
    ): List<ConfigurableOnboardingItem.Guide> =
        guides.filter { guide ->
            hasValidResources(guide, vehicleAttributes)
        }

    /**
     * Returns the same NewFeature objects in the same order, changing them in place. A feature
     * whose content is a GuideLinkTemplate with a resolvedGuide lacking valid resources has that
     * guide set to null. Non-guide content or a null resolvedGuide falls through to true and is
     * left untouched.
     */
    fun mapGuidesForNewFeatures(
        features: List<ConfigurableOnboardingItem.NewFeature>,
        vehicleAttributes: VehicleAttributes
    ): List<ConfigurableOnboardingItem.NewFeature> {
        return features.map { newFeature ->
            val guideLink = newFeature.content as? GuideLinkTemplate?
            val validGuide = guideLink?.resolvedGuide?.run {
                hasValidResources(this, vehicleAttributes)
            } ?: true
            // apply mutates the caller's object, so the original list also sees the cleared guide.
            newFeature.apply {
                if (!validGuide) {
                    (newFeature.content as GuideLinkTemplate).resolvedGuide = null
                }
            }
        }
    }

    /**
     * A null or blank icon name, or a name that fails to resolve, gives DefaultIcon, and no
     * analytics event is sent.
     */
    private fun resolveIcon(guide: ConfigurableOnboardingItem.Guide): HowToGuideViewItem.GuideIcon {
        val iconName = guide.iconResource

        return if (iconName.isNullOrBlank()) {
            HowToGuideViewItem.GuideIcon.DefaultIcon()
        } else {
            try {
                HowToGuideViewItem.GuideIcon.ConfigIcon(resourceProvider.getDrawableResourceByName(guide.iconResource))
            } catch (e: Resources.NotFoundException) {
                HowToGuideViewItem.GuideIcon.DefaultIcon()
            }
        }
    }

    private fun createViewItem(
        guide: ConfigurableOnboardingItem.Guide,
        name: String,
        status: ConfigurableOnboardingState,
        icon: HowToGuideViewItem.GuideIcon
    ) = when {
        // The future-feature case must come before the plain NOT_SEEN case, otherwise unseen
        // future features would show as NotSeen. A FINISHED future feature still becomes Viewed.
        status == NOT_SEEN && guide.isFutureFeature -> HowToGuideViewItem.FutureFeature(guide.id, name, icon = icon)
        status == NOT_SEEN -> HowToGuideViewItem.NotSeen(guide.id, name, icon = icon)
        status == FINISHED -> HowToGuideViewItem.Viewed(guide.id, name, icon = icon)
        else -> throw IllegalArgumentException("Can't create HowToGuideViewItem with guide = $guide, state = $status")
    }

    /**
     * A guide may raise several missing-content events here: one for its name, plus any raised for
     * its pages inside mapPages.
     */
    private fun hasValidResources(guide: ConfigurableOnboardingItem.Guide, vehicleAttributes: VehicleAttributes): Boolean {
        return try {
            // The resolved string is discarded, because this call only checks that the name lookup
            // does not throw.
            guide.nameResource.let(resourceProvider::getStringResourceByName)
            mapPages(guide, vehicleAttributes).isNotEmpty()
        } catch (e: Resources.NotFoundException) {
            Timber.e("Feature name resource for guide ${guide.id} is missing")
            trackMissingContent(guide.id)
            false
        }
    }

    /**
     * Attaches the guide id under ONBOARDING_ID to the event before tracking it.
     */
    private fun trackMissingContent(guideId: String) {
        analytics.trackEvent(Event.ONBOARDING_MISSING_CONTENT_GUIDE.apply {
            addStringValue(AnalyticsValueKey.ONBOARDING_ID, guideId)
        })
    }
}
