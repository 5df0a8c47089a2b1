/*
 * Resolves a guide ID to Available or NotAvailable and re-resolves whenever the onboarding
 * configuration changes. Each configuration is searched for the first guide that matches the ID,
 * is enabled, is version-supported and passes the language restriction. A guide that is found is
 * passed to EvaluateGuideRequirementsUseCase. Every NotAvailable result for a non-blank ID sends a
 * missing-guide analytics event.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import com.prireto.jaguar.utils.Optional
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

class ResolveFeatureGuideUseCase @Inject constructor(
    private val onboardingRepository: ConfigurableOnboardingRepository,
    private val evaluateGuideRequirementsUseCase: EvaluateGuideRequirementsUseCase,
    private val analytics: Analytics
) : UseCaseObservableWithParams<ResolveFeatureGuideUseCase.Result, ResolveFeatureGuideUseCase.Params>() {

    /**
     * guideID must equal a guide's id exactly, and currentLocale is only used for the language
     * restriction.
     */
    data class Params(val guideID: String, val currentLocale: Locale)

    sealed class Result {
        data class Available(val guide: ConfigurableOnboardingItem.Guide) : Result()
        object NotAvailable : Result()
    }

    override fun buildObservable(params: Params): Observable<Result> =
        onboardingRepository.onOnboardingConfigurationChanged()
            .map { config -> findMatchingGuide(params, config) }
            .switchMap { result -> resolveGuideAvailability(result) }
            .doOnNext { result ->
                trackMissingGuideId(params, result)
            }

    private fun findMatchingGuide(
        params: Params,
        config: OnboardingConfiguration
    ): Optional<ConfigurableOnboardingItem.Guide> = Optional(
        config.guides.firstOrNull { guide ->
            guide.id == params.guideID &&
                guide.isEnabled &&
                guide.isVersionSupported() &&
                checkLanguageRestriction(guide, params.currentLocale)
        }
    )

    private fun resolveGuideAvailability(
        optional: Optional<ConfigurableOnboardingItem.Guide>
    ): Observable<Result> =
        optional.value
            ?.let { foundGuide ->
                evaluateGuideRequirementsUseCase.execute(foundGuide)
                    .map { result -> result.toResult() }
            }
            ?: Observable.just(Result.NotAvailable)

    /**
     * Any evaluation result other than Available, whatever its reason, becomes NotAvailable.
     */
    private fun EvaluateGuideRequirementsUseCase.Result.toResult(): Result =
        when (this) {
            is EvaluateGuideRequirementsUseCase.Result.Available -> Result.Available(guide)
            else -> Result.NotAvailable
        }

    private fun trackMissingGuideId(params: Params, result: Result) {
        // A blank ID is never reported, and a NotAvailable result is reported again on each
        // configuration emission.
        if (result is Result.NotAvailable && params.guideID.isNotBlank()) {
            analytics.trackEvent(
                Event.ONBOARDING_MISSING_GUIDE_ID.apply {
                    addStringValue(
                        AnalyticsValueKey.ONBOARDING_ID,
                        params.guideID
                    )
                }
            )
        }
    }

    /**
     * This predicate has a side effect: it records a locale-mismatch event every time it fails
     * during a search.
     */
    private fun checkLanguageRestriction(item: ConfigurableOnboardingItem, locale: Locale): Boolean {
        val isMet = item.isLanguageRestrictionMet(locale)
        if (!isMet) {
            analytics.trackEvent(
                Event.ONBOARDING_GUIDE_LOCALE_MISMATCH.apply {
                    addStringValue(AnalyticsValueKey.ONBOARDING_ID, item.id)
                }
            )
        }
        return isMet
    }
}
