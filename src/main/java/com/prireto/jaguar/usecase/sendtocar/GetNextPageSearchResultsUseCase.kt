/*
 * Supplies the search-results paging pieces to AbstractPageLoaderUseCase, which takes no parameter
 * (Unit) and receives the computation scheduler. The subclass answers whether another search page
 * exists and fetches that page, both from the place repository. It also supplies the stream of
 * user requests for more results, taken from the shared send-to-car event provider. Three
 * analytics events report a failed load, a successful load and reaching the end of the results.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetNextPageSearchResultsUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val analytics: Analytics,
    @Named("computation") computationScheduler: Scheduler
) : AbstractPageLoaderUseCase<Unit>(computationScheduler) {

    /**
     * Only OnMoreSearchResultsRequested passes; every other event kind the shared provider emits
     * is dropped.
     */
    private fun isMoreResultsRequested(event: SendToCarEventProvider.Event) =
        event is SendToCarEventProvider.Event.OnMoreSearchResultsRequested

    override fun sendGetResultsFailedAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_MORE_RESULTS_FAIL)
    }

    override fun sendGetResultsSuccessAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_MORE_RESULTS_SUCCESS)
    }
    override fun sendGotAllResultsAnalyticsEvent() {
        analytics.trackEvent(Event.SEND_TO_CAR_GOT_ALL_RESULTS)
    }

    /**
     * The Unit parameter is ignored, and the repository call takes no arguments, so which search
     * page comes next is tracked outside this class.
     */
    override fun getNextPageAvailable(param: Unit): Single<Boolean> {
        return placeRepository.hasNextSearchPageAvailable()
    }

    override fun getNextPageData(param: Unit): Single<List<JlrPlace>> {
        return placeRepository.getNextPageSearchResults()
    }

    override fun onRequestMoreEvent(param: Unit): Observable<SendToCarEventProvider.Event> {
        return sendToCarEventProvider.onEvent().filter(this::isMoreResultsRequested)
    }
}
