/*
 * Decides whether a single guide can be shown and which of its pages survive, as a stream that
 * re-evaluates when feature availability changes. The guide's own required features are checked
 * first, and each page's features are checked only while those hold. The guide is then emitted as
 * Available with just the passing pages, or as NotAvailable when none pass.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.GuideTemplate
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import javax.inject.Inject

class EvaluateGuideRequirementsUseCase @Inject constructor(
    private val requiredFeaturesAvailableUseCase: RequiredFeaturesAvailableUseCase
) : UseCaseObservableWithParams<EvaluateGuideRequirementsUseCase.Result, ConfigurableOnboardingItem.Guide>() {

    sealed class Result {
        data class Available(val guide: ConfigurableOnboardingItem.Guide) : Result()
        object NotAvailable : Result()
    }

    /**
     * switchMap discards the page evaluation as soon as guide-level availability changes, so page
     * results never outlive a guide that became unavailable.
     */
    override fun buildObservable(params: ConfigurableOnboardingItem.Guide): Observable<Result> {
        val featuresAvailable = requiredFeaturesAvailableUseCase.execute(params.requiredFeatures)

        return featuresAvailable
            .switchMap { evaluateIfFeaturesAvailable(params, it) }
    }

    private fun evaluateIfFeaturesAvailable(
        guide: ConfigurableOnboardingItem.Guide,
        available: Boolean
    ): Observable<Result> = if (available) {
        guide.pages
            .evaluatePageRequirements
            .map { pages -> toAvailableResult(guide, pages) }
    } else {
        Observable.just<Result>(Result.NotAvailable)
    }

    private fun toAvailableResult(
        guide: ConfigurableOnboardingItem.Guide,
        filteredPages: List<GuideTemplate>
    ): Result {
        return if (filteredPages.isNotEmpty()) {
            Result.Available(guide.copy(pages = filteredPages))
        } else {
            Result.NotAvailable
        }
    }

    /**
     * Pairs each page with its own availability stream and combines them, emitting once every page
     * has reported. Page order is kept: for example, pages P1, P2, P3 with flags true, false, true
     * give [P1, P3].
     */
    private val List<GuideTemplate>.evaluatePageRequirements: Observable<List<GuideTemplate>>
        get() = map { page ->
            requiredFeaturesAvailableUseCase.execute(page.requiredFeatures)
                .map { pageAvailable -> page to pageAvailable }
        }.let { observables ->
            Observable.combineLatest(observables) { results ->
                results.map { it as Pair<GuideTemplate, Boolean> }
                    .mapNotNull { (guidePage, pageAvailable) -> guidePage.takeIf { pageAvailable } }
            }
        }
}
