/*
 * Emits the new-feature onboarding items to show for a locale, only while onboarding is available.
 * Configuration items are filtered by enabled flag, version, language and required-feature
 * availability. They are then combined with the inhibition flag and the current screen, narrowed
 * to items whose stored state is NOT_SEEN, and emitted only when non-empty. Analytics events are
 * tracked for locale mismatches and for each switch into the inhibited state.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.Locale
import javax.inject.Inject

/**
 * Use case to find pending ConfigurableOnboardingItem.NewFeature items whose requirements are met
 */
class PendingNewFeaturesUseCase @Inject constructor(
    private val onboardingAvailability: ConfigurableOnboardingAvailableUseCase,
    private val onboardingRepository: ConfigurableOnboardingRepository,
    private val routerRepository: RouterRepository,
    private val requiredFeaturesAvailability: RequiredFeaturesAvailableUseCase,
    private val inhibitUseCase: InhibitNewFeatureOnboardingUseCase,
    private val analytics: Analytics
) : UseCaseObservableWithParams<@JvmSuppressWildcards List<ConfigurableOnboardingItem.NewFeature>, Locale>() {
    override fun buildObservable(params: Locale): Observable<List<ConfigurableOnboardingItem.NewFeature>> {
       // When availability turns false, switchMap disposes the running pending-features
       // subscription and switches to never. Nothing is emitted until availability turns true and
       // the pipeline is rebuilt.
       return onboardingAvailability.execute().switchMap {
            if (it)
                this.observePendingFeatures(params)
                else
                Observable.never<List<ConfigurableOnboardingItem.NewFeature>>()
        }
    }

    /**
     * combineLatest emits only after inhibition, screen and configuration have each emitted once.
     * Because empty lists are filtered out, leaving the main screen or becoming inhibited produces
     * no emission, so subscribers keep the last list they received.
     */
    private fun observePendingFeatures(locale: Locale) =
        Observable.combineLatest(
            observeInhibition(),
            observeScreenChanges(),
            observeNewFeatureConfiguration(locale = locale),
            Function3 { isInhibited, isValidScreen, items ->
                resolveFeatureItems(isInhibited, isValidScreen, items)
            }
        )
            .map { newFeatures -> filterUnseenFeatures(newFeatures) }
            .filter { newFeatures -> hasItems(newFeatures) }

    /**
     * switchMap drops the required-feature evaluation of an older configuration when a new one
     * arrives, and distinctUntilChanged suppresses lists equal to the previous one.
     */
    private fun observeNewFeatureConfiguration(locale: Locale): Observable<List<ConfigurableOnboardingItem.NewFeature>> {
        return onboardingRepository.onOnboardingConfigurationChanged()
            .map { onboardingConfiguration ->
                getEnabledFeatures(
                    locale,
                    onboardingConfiguration
                )
            }
            .switchMap { newFeatures ->
                evaluateRequiredFeaturesAvailable(
                    newFeatures
                )
            }
            .distinctUntilChanged()
    }

    private fun getEnabledFeatures(
        currentLocale: Locale,
        onboardingConfiguration: OnboardingConfiguration
    ): List<ConfigurableOnboardingItem.NewFeature> {
        // The && chain short-circuits, so the locale check and its analytics event run only for
        // enabled items with a supported version, and again on every configuration emission.
        return onboardingConfiguration.newFeatures
            .filter { entity -> entity.isEnabled &&
                    entity.isVersionSupported() &&
                    checkLanguageRestriction(entity, currentLocale) }
    }

    /**
     * Items without required features are paired with true directly; the others follow the
     * availability use case for their own requirement list.
     */
    private fun evaluateRequiredFeaturesAvailable(newFeatures: List<ConfigurableOnboardingItem.NewFeature>): Observable<List<ConfigurableOnboardingItem.NewFeature>> {
        val features = newFeatures.map {
            if (it.requiredFeatures.isNotEmpty()) {
                requiredFeaturesAvailability.execute(it.requiredFeatures).map { feat -> it to feat }
            } else {
                Observable.just(it to true)
            }
        }
        // With no features, an empty list is emitted so the list emitted earlier is replaced downstream.
        if (features.isEmpty()) return Observable.just(emptyList())
        // The result keeps configuration order and drops items paired with false, so A without
        // requirements, B unavailable and C available give [A, C]. It emits only once every inner
        // observable has emitted.
        return Observable.combineLatest(
            features
        ) {
            // combineLatest over an iterable hands the latest values over as an array of Any, so
            // each entry is cast back to its pair.
            it.mapNotNull { entry ->
                (entry as Pair<ConfigurableOnboardingItem.NewFeature, Boolean>).let { features ->
                    if (features.second) {
                        features.first
                    } else {
                        null
                    }
                }
            }
        }
    }

    private fun checkLanguageRestriction(entity: ConfigurableOnboardingItem.NewFeature, currentLocale: Locale) =
        entity.isLanguageRestrictionMet(currentLocale).also {
            if (!it) {
                val event = Event.ONBOARDING_NEW_FEATURE_LOCALE_MISMATCH
                event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, entity.id)
                analytics.trackEvent(event)
            }
        }

    private fun filterUnseenFeatures(newFeatures: List<ConfigurableOnboardingItem.NewFeature>) =
        newFeatures.filter { isNewFeatureUnseen(it) }

    /**
     * The state is read synchronously on each combined emission, so a change of state alone does
     * not trigger a new emission.
     */
    private fun isNewFeatureUnseen(it: ConfigurableOnboardingItem) =
        onboardingRepository.getNewFeatureState(it.id) == ConfigurableOnboardingState.NOT_SEEN

    /**
     * True only on the main screen or the new-feature onboarding screen.
     */
    private fun observeScreenChanges() = routerRepository.onScreenChanged()
        .map { it == Screen.MAIN || it == Screen.NEW_FEATURE_ONBOARDING }
        .distinctUntilChanged()

    /**
     * distinctUntilChanged sits before doOnNext, so ONBOARDING_DEFERRED is tracked once per switch
     * to inhibited rather than for every repeated true.
     */
    private fun observeInhibition(): Observable<Boolean> =
        inhibitUseCase.execute()
            .distinctUntilChanged()
            .doOnNext {
                if (it) {
                    analytics.trackEvent(Event.ONBOARDING_DEFERRED)
                }
            }

    private fun hasItems(it: List<ConfigurableOnboardingItem.NewFeature>) = it.isNotEmpty()

    /**
     * Returns the items only when not inhibited and on a valid screen; otherwise returns an empty
     * list, which is dropped downstream.
     */
    private fun resolveFeatureItems(
        isInhibited: Boolean,
        isValidScreen: Boolean,
        items: List<ConfigurableOnboardingItem.NewFeature>
    ) = if (!isInhibited && isValidScreen) items else emptyList()
}
