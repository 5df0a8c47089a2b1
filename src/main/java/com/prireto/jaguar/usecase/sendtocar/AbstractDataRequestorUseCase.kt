/*
 * Loads an initial list of places, turns it into list items that end with a loading-state item,
 * and then keeps one growing list up to date. Further pages from getNextPageData are appended
 * through scan. Each accumulated list is re-matched against the place repository on sync events
 * and then passed through applyUnitsUseCase. Subclasses supply the data sources and the analytics
 * hooks, which fire as side effects along the chain. Any error in the chain ends the stream with a
 * single empty list.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.shared.LoadingListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single

abstract class AbstractDataRequestorUseCase<Input>(private val searchSyncEventUseCase: SearchSyncEventUseCase,
                                                   private val placeRepository: SendToCarPlaceRepository,
                                                   private val applyUnitsUseCase: ApplyUnitsUseCase,
                                                   private val computationScheduler: Scheduler) :
        UseCaseObservableWithParams<List<SendToCarListItem>, Input>() {

    override fun buildObservable(param: Input): Observable<List<SendToCarListItem>> {
        // The initial list always arrives first and seeds the scan, and later pages replace its
        // loading item. Both switchMaps drop the previous inner stream when a newer list arrives,
        // so sync matching and unit application run only for the latest accumulated list. Because
        // onErrorReturnItem sits at the end, a failed initial load, page load or place match ends
        // the stream with one empty list.
        return getInitialData(param)
                .doOnError(::onInitialDataError)
                .doOnSuccess(::onInitialDataSuccess)
                .map(::buildListItems)
                .observeOn(computationScheduler)
                .flatMapObservable { mergeNextPage(param, it) }
                .scan(::removeLoadingAndAppend)
                .switchMap(::requestSyncedResults)
                .switchMap(::applyUnits)
                .onErrorReturnItem(emptyList())
                .subscribeOn(computationScheduler)
    }

    abstract fun getInitialData(param: Input): Single<List<JlrPlace>>

    abstract fun getNextPageData(param: Input): Observable<List<SendToCarListItem>>

    abstract fun sendSuccessAnalyticsEvent()

    abstract fun sendFailedAnalyticsEvent()

    abstract fun sendAllResultsLoadedAnalyticsEvent()

    private fun onInitialDataError(error: Throwable) {
        sendFailedAnalyticsEvent()
    }

    private fun onInitialDataSuccess(items: List<JlrPlace>) {
        sendSuccessAnalyticsEvent()
    }

    private fun buildListItems(items: List<JlrPlace>): List<SendToCarListItem> {
        // A list of fewer than 20 is treated as the last page. For example, 20 places give 20
        // PlaceListItems plus LOADING. 7 places give 7 plus COMPLETE and send the all-loaded
        // analytics event. 0 places give an empty list with no loading item.
        val loadingState = when {
            // No more pages and no results
            items.isEmpty() -> emptyList()
            // No more pages and some results
            items.size < 20 && items.isNotEmpty() -> {
                sendAllResultsLoadedAnalyticsEvent()
                listOf(LoadingListItem(LoadingListItem.LoadingState.COMPLETE))
            }
            // More pages
            else -> listOf(LoadingListItem(LoadingListItem.LoadingState.LOADING))
        }

        return items.map { PlaceListItem(it) }.plus(loadingState)
    }

    // Return a merged stream of the initial data and the next page first/only update
    private fun mergeNextPage(param: Input, results: List<SendToCarListItem>): ObservableSource<List<SendToCarListItem>> {
        // Observable.just emits synchronously when merge subscribes to it, so the initial list is
        // the first emission and becomes the scan seed. For example, a seed of [P1..P20, LOADING]
        // followed by the update [P21..P25, COMPLETE] gives [P1..P25, COMPLETE].
        return Observable.merge(
                Observable.just(results),
                getNextPageData(param)
        )
    }

    // Remove the loading item from the initial list then append the new list and it's loading item
    private fun removeLoadingAndAppend(currentList: List<SendToCarListItem>, nextUpdate: List<SendToCarListItem>) =
            currentList.filter { it !is LoadingListItem }.plus(nextUpdate)

    private fun requestSyncedResults(searchResults: List<SendToCarListItem>): ObservableSource<List<SendToCarListItem>> {
        return observeSyncChanges(searchResults)
    }

    private fun applyUnits(results: List<SendToCarListItem>): ObservableSource<List<SendToCarListItem>> {
        return applyUnitsUseCase.execute(results)
    }

    private fun observeSyncChanges(results: List<SendToCarListItem>) =
            /*
             * Emit the results immediately, then re-match them on every
             * sync event after the first one.
             */
            Observable.merge(
                    Observable.just(results),
                    searchSyncEventUseCase.execute()
                            .skip(1)
                            .flatMapSingle { matchAllItems(results, it) }
            )

    /*
     * Re-match every place item against the repository; the resulting
     * PlaceListItem carries the matched place.
     */
    private fun matchAllItems(results: List<SendToCarListItem>, state: SendToCarSyncRepository.SyncState) =
            Observable.fromIterable(results)
                    .concatMapSingle { matchItemPlace(it) }
                    .toList()

    /**
     * concatMapSingle matches items one at a time, in list order. A failed match fails the whole
     * re-match, which ends the stream with an empty list.
     */
    private fun matchItemPlace(item: SendToCarListItem): Single<SendToCarListItem> {
        return if (item is PlaceListItem)
            placeRepository.matchSinglePlace(item.place)
                    .map { matchedPlace -> withMatchedPlace(item, matchedPlace) }
        else Single.just(item)
    }

    private fun withMatchedPlace(item: SendToCarListItem, matchedPlace: JlrPlace): PlaceListItem {
        // The cast holds because matchItemPlace calls this only for a PlaceListItem. copy keeps
        // the item's other fields and swaps only the place.
        return (item as PlaceListItem).copy(place = matchedPlace)
    }
}
