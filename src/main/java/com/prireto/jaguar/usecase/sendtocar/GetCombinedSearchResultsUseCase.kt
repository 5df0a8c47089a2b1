/*
 * Finds send-to-car search results for a term. It first resolves a location, then runs a tag
 * search and a search-term place search side by side. The two are merged into one list: tag
 * results, then a results counter item, then the places, with duplicates removed. Each merged list
 * is also sent to SendToCarEventProvider as plain places for the request context, and a failure
 * sends an empty list instead.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.feature.main.sendtocar.shared.CounterListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Named

class GetCombinedSearchResultsUseCase @Inject constructor(
        private val locationProvider: SendToCarLocationProvider,
        private val getTagSearchResultsUseCase: GetTagSearchResultsUseCase,
        private val getSearchTermResultsUseCase: GetSearchTermResultsUseCase,
        private val sendToCarEventProvider: SendToCarEventProvider,
        @Named("computation") private val computationScheduler: Scheduler)
    : UseCaseObservableWithParams<List<SendToCarListItem>, GetCombinedSearchResultsUseCase.Params>() {

    /**
     * customLocation and range only affect the search-term query; the tag query always uses the
     * resolved location.
     */
    data class Params(
            val searchTerm: String,
            val hasLocationPermission: Boolean,
            val context: PlacesRequestContext = PlacesRequestContext.NORMAL,
            val customLocation: JlrCoordinate? = null,
            val range: Int? = null
    )

    private fun searchCombinedResults(params: Params, location: JlrCoordinate): Observable<List<SendToCarListItem>> {
        val tagResults: Observable<List<SendToCarListItem>> = getTagSearchResultsUseCase.execute(GetTagSearchResultsUseCase.Params(params.searchTerm, location))
        val searchTermResults: Observable<List<SendToCarListItem>> = getSearchTermResultsUseCase.execute(GetSearchTermResultsUseCase.Params(params.searchTerm, params.customLocation
                ?: location, params.range))

        /**
         * combineLatest emits nothing until both queries have produced a list, then merges again
         * each time either query emits.
         */
        return Observables.combineLatest(tagResults, searchTermResults) { tagResultsList: List<SendToCarListItem>, places: List<SendToCarListItem> ->

            // If we have no tagged search results, and we have no places then indicate we have no results without special card.
            if (tagResultsList.isEmpty() && places.filterIsInstance<PlaceListItem>().isEmpty())
                // Only PlaceListItem entries in the places list count here, so empty tags plus a
                // places list with no places gives an empty list with no counter.
                return@combineLatest emptyList<SendToCarListItem>()


            // If we have some results of some kind create a result list
            val resultList = ArrayList<SendToCarListItem>()
            resultList.addAll(tagResultsList)

            resultList.add(CounterListItem(CounterListItem.CounterType.RESULTS))
            resultList.addAll(places)

            // Places are keyed by distinctIdentifier and everything else by hashCode, and the
            // first copy is kept. A place found by both queries therefore stays in the tag section
            // and is dropped from the places section.
            val distinctResults = resultList.distinctBy { if (it is PlaceListItem) it.place.distinctIdentifier else it.hashCode() }

            // Example: tags [T1, P1] and places [P1, P2] give [T1, P1, counter, P1, P2], then [T1,
            // P1, counter, P2] after distinctBy. The counter sits at index 2 and counts one place,
            // P2, after it.
            val counter = distinctResults.indexOfFirst { it is CounterListItem } // Get counter item
            (distinctResults[counter] as CounterListItem).numberOfItems = distinctResults.drop(counter) // drop headers before counter
                    .filterIsInstance<PlaceListItem>() // Filter to leave only place count
                    .count() // Count places

            distinctResults
        }
    }

    private fun publishResults(params: Params, results: List<SendToCarListItem>) {
        // Only PlaceListItem entries are forwarded, including any from the tag results; the
        // counter and other non-place items are left out.
        sendToCarEventProvider.onSearchResults(params.context, results.filterIsInstance<PlaceListItem>().map { it.place })
    }

    private fun publishFailure(params: Params, e: Throwable) {
        sendToCarEventProvider.onSearchResults(params.context, emptyList())
    }

    /**
     * The location lookup moves to the computation scheduler before the combined search, and
     * doOnError also fires when the location lookup itself fails.
     */
    override fun buildObservable(params: Params): Observable<List<SendToCarListItem>> =
            locationProvider.getBestAvailableLocation(params.hasLocationPermission)
                    .observeOn(computationScheduler)
                    .flatMapObservable { location ->
                        searchCombinedResults(params, location)
                    }
                    .doOnNext { publishResults(params, it) }
                    .doOnError { publishFailure(params, it) }
}
