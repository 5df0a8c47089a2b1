/*
 * Loads send-to-car places for a free-text search by plugging search-specific sources into
 * AbstractDataRequestorUseCase. The first page comes from the place repository as a Single, and
 * later pages come from the next-page search use case as an Observable. Each result outcome maps
 * to its own analytics event. Params carries the term, the position and an optional range straight
 * through to the repository.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * applyUnitsUseCase, searchSyncEventUseCase and computationScheduler are not kept as properties;
 * they are only handed to the base constructor, while placeRepository is both kept and passed up.
 */
class GetSearchTermResultsUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    applyUnitsUseCase: ApplyUnitsUseCase,
    searchSyncEventUseCase: SearchSyncEventUseCase,
    private val nextPageSearchResultsUseCase: GetNextPageSearchResultsUseCase,
    private val analytics: Analytics,
    @Named("computation") computationScheduler: Scheduler
) : AbstractDataRequestorUseCase<GetSearchTermResultsUseCase.Params>(
    searchSyncEventUseCase,
    placeRepository,
    applyUnitsUseCase,
    computationScheduler
) {

    public override fun getInitialData(param: Params): Single<List<JlrPlace>> {
        return placeRepository.getSearchResults(param.searchTerm, param.location, param.range)
    }

    public override fun getNextPageData(param: Params): Observable<List<SendToCarListItem>> {
        // param is not used here, since the next-page use case runs with Unit. Empty lists are
        // filtered out, so an emitted [] never reaches subscribers while [a, b] passes through.
        return nextPageSearchResultsUseCase.execute(Unit).filter { it.isNotEmpty() }
    }

    public override fun sendSuccessAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_RESULTS_SUCCESS)
    }

    public override fun sendFailedAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_RESULTS_FAIL)
    }

    public override fun sendAllResultsLoadedAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_ALL_RESULTS)
    }

    data class Params(val searchTerm: String, val location: JlrCoordinate, val range: Int?)
}
