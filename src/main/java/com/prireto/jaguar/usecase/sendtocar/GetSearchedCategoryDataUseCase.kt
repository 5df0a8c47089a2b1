/*
 * Loads send-to-car places for a chosen category through the same AbstractDataRequestorUseCase
 * hooks as the search-term variant. The first page is fetched from the place repository by
 * category, category context, position and range. Later pages come from
 * GetNextCategoryPageUseCase, keyed by category and context only. Success, failure and all-loaded
 * outcomes each fire a category-specific analytics event rather than the search-term ones.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Only placeRepository, nextCategoryPageUseCase and analytics are kept as properties; the other
 * dependencies go straight to the base constructor.
 */
class GetSearchedCategoryDataUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val nextCategoryPageUseCase: GetNextCategoryPageUseCase,
    searchSyncEventUseCase: SearchSyncEventUseCase,
    applyUnitsUseCase: ApplyUnitsUseCase,
    private val analytics: Analytics,
    @Named("computation") computationScheduler: Scheduler
) : AbstractDataRequestorUseCase<GetSearchedCategoryDataUseCase.Params>(
    searchSyncEventUseCase,
    placeRepository,
    applyUnitsUseCase,
    computationScheduler
) {

    public override fun getInitialData(param: Params): Single<List<JlrPlace>> {
        return placeRepository.getCategoryPlaces(
            param.category,
            param.context,
            param.location,
            param.range
        )
    }

    public override fun getNextPageData(param: Params): Observable<List<SendToCarListItem>> {
        // Position and range are not forwarded to next-page requests. Empty pages are filtered
        // out, so an emitted empty list is swallowed and only non-empty pages pass on.
        return nextCategoryPageUseCase.execute(GetNextCategoryPageUseCase.Params(param.category, param.context))
            .filter { it.isNotEmpty() }
    }

    public override fun sendSuccessAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_CATEGORY_RESULTS_SUCCESS)
    }

    public override fun sendFailedAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_CATEGORY_RESULTS_FAIL)
    }

    public override fun sendAllResultsLoadedAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_ALL_CATEGORY_RESULTS)
    }

    /**
     * range defaults to null, so callers may omit it; whatever value it holds is passed to the
     * repository unchanged.
     */
    data class Params(val category: SendToCarCategory,
                      val context: CategoryContext,
                      val location: JlrCoordinate,
                      val range: Int? = null)
}
