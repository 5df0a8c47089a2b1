/*
 * Streams the new-feature items whose ids were requested, rebuilt each time the onboarding
 * configuration changes. Each configuration is filtered first. Then, for every item whose content
 * is a GuideLinkTemplate with a guideLink, the guide resolved for the given locale is attached.
 * switchMap drops the guide resolutions of the previous configuration as soon as a new one
 * arrives. Attaching a guide writes resolvedGuide into the existing content object rather than
 * building new items.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

class GetNewFeaturesByIDUseCase @Inject constructor(
        private val repository: ConfigurableOnboardingRepository,
        private val resolveFeatureGuideUseCase: ResolveFeatureGuideUseCase
) : UseCaseObservableWithParams<List<ConfigurableOnboardingItem.NewFeature>, GetNewFeaturesByIDUseCase.Params>() {

    data class Params(
            val ids: List<String>,
            val currentLocale: Locale
    )

    override fun buildObservable(params: Params): Observable<List<ConfigurableOnboardingItem.NewFeature>> =
            repository.onOnboardingConfigurationChanged()
                    .map { filterNewFeatures(params, it) }
                    .switchMap { resolveGuideLinks(params, it) }

    /**
     * Output order follows config.newFeatures, not params.ids; an id repeated in params does not
     * repeat the item, and unknown ids are silently skipped.
     */
    private fun filterNewFeatures(
            params: Params,
            config: OnboardingConfiguration
    ): List<ConfigurableOnboardingItem.NewFeature> =
            config.newFeatures.filter { params.ids.contains(it.id) }

    private fun resolveGuideLinks(
            params: Params,
            list: List<ConfigurableOnboardingItem.NewFeature>
    ): Observable<List<ConfigurableOnboardingItem.NewFeature>> =
            if (list.isNotEmpty()) {
                // combineLatest over an empty list of sources emits nothing and completes. The
                // empty case is therefore emitted directly so subscribers still receive an empty
                // list.
                resolveGuideAvailability(list, params.currentLocale)
            } else {
                Observable.just(list)
            }

    /**
     * The combined list appears only after every item's source has emitted once, so one resolution
     * that never emits holds back the whole list. After that, any resolution that emits again
     * re-emits the full list.
     */
    private fun resolveGuideAvailability(
            list: List<ConfigurableOnboardingItem.NewFeature>,
            locale: Locale
    ) = Observable.combineLatest(
            list.map { newFeature ->
                newFeature.content.let { it as? GuideLinkTemplate }
                        ?.let { it.guideLink }
                        ?.let {
                            // The inner `it` is the guideLink. Items without a GuideLinkTemplate
                            // or with a null link fall through to a plain just of the unchanged
                            // item.
                            resolveFeatureGuideUseCase.execute(ResolveFeatureGuideUseCase.Params(it, locale))
                                    .map { applyResolvedGuide(newFeature, it) }
                        }
                        ?: Observable.just(newFeature)
            },
            { it.map { it as ConfigurableOnboardingItem.NewFeature } }
    )

    /**
     * Returns the same newFeature instance after mutating its content, so earlier emitted lists
     * see the change too.
     */
    private fun applyResolvedGuide(
            newFeature: ConfigurableOnboardingItem.NewFeature,
            result: ResolveFeatureGuideUseCase.Result
    ): ConfigurableOnboardingItem.NewFeature =
            (newFeature.content as GuideLinkTemplate).apply {
                // A non-Available result sets resolvedGuide to null, clearing any guide attached
                // by an earlier emission.
                resolvedGuide = (result as? ResolveFeatureGuideUseCase.Result.Available)?.guide
            }.let { newFeature }
}
