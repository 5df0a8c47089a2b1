/*
 * Produces the onboarding guides to show for a locale, and re-emits whenever feature availability,
 * repository guide availability or the onboarding configuration changes. The two availability
 * flags are ANDed, and any false value short-circuits to an empty list. While both flags are true,
 * configured guides are filtered by enabled flag, version and language. Each remaining guide is
 * then checked for its required features, and only guides reported available are emitted, carrying
 * their surviving pages.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject

class AvailableGuidesUseCase @Inject constructor(
    private val availabilityUseCase: ConfigurableOnboardingAvailableUseCase,
    private val onboardingRepository: ConfigurableOnboardingRepository,
    private val evaluateGuideRequirementsUseCase: EvaluateGuideRequirementsUseCase
) : UseCaseObservableWithParams<List<ConfigurableOnboardingItem.Guide>, Locale>() {

    /**
     * switchMap drops the running guide load whenever the combined flag changes, so a
     * configuration stream left over from before can't emit after availability turns off.
     * combineLatest emits only after both sources have emitted at least once.
     */
    override fun buildObservable(params: Locale): Observable<List<ConfigurableOnboardingItem.Guide>> {
        val featureAvailable = availabilityUseCase.execute()
        val repositoryAvailable = onboardingRepository.onGuidesAvailableChanged()

        return Observable.combineLatest(
            featureAvailable,
            repositoryAvailable,
            bothAvailable()
        ).switchMap { available -> guidesIfAvailable(params, available) }
    }

    private fun guidesIfAvailable(params: Locale, available: Boolean): Observable<List<ConfigurableOnboardingItem.Guide>> =
        if (available) loadGuides(params) else Observable.just(emptyList())

    private fun loadGuides(params: Locale): Observable<List<ConfigurableOnboardingItem.Guide>> =
        onboardingRepository.onOnboardingConfigurationChanged()
            .map { config -> config.guides.filterEnabledGuides(params) }
            .switchMap { guides -> guides.loadGuidesOrEmpty() }
            .distinctUntilChanged()

    /**
     * The empty check is needed because combineLatest over an empty source list completes without
     * emitting, which would leave downstream with no value instead of an empty list.
     */
    private fun List<ConfigurableOnboardingItem.Guide>.loadGuidesOrEmpty(): Observable<List<ConfigurableOnboardingItem.Guide>> =
        if (this.isNotEmpty()) evaluateGuides(this)
        else Observable.just(this)

    private fun List<ConfigurableOnboardingItem.Guide>.filterEnabledGuides(currentLocale: Locale) =
        filter { it.isEnabled && it.isVersionSupported() && it.isLanguageRestrictionMet(currentLocale) }

    /**
     * combineLatest waits until every guide's evaluation has emitted once, then re-emits on any
     * change, and results keep input order. For example, guides A, B, C evaluating to
     * Available(A'), NotAvailable, Available(C') yield [A', C']. The cast is needed because
     * results arrive as an untyped array.
     */
    private fun evaluateGuides(guides: List<ConfigurableOnboardingItem.Guide>): Observable<List<ConfigurableOnboardingItem.Guide>> =
        guides
            .map(evaluateGuideRequirementsUseCase::execute)
            .let { observables ->
                Observable.combineLatest(
                    observables
                ) { results ->
                    results.map { it as EvaluateGuideRequirementsUseCase.Result }
                        .filterIsInstance<EvaluateGuideRequirementsUseCase.Result.Available>()
                        .map(EvaluateGuideRequirementsUseCase.Result.Available::guide)
                }
            }

    companion object {

        private fun bothAvailable() = BiFunction { onboardingForFeatureAvailable: Boolean, onboardingAvailable: Boolean ->
            onboardingForFeatureAvailable && onboardingAvailable
        }
    }
}
