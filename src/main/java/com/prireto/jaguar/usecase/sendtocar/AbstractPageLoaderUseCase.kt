/*
 * Turns request-more events into loaded pages of place items, each ending with a loading-state
 * item that tells whether more pages can follow. Events feed a flatMap limited to one page load at
 * a time. For each event, a loading-state list from getNextPageAvailable is merged with the mapped
 * next page. Page failures become loading-state lists rather than errors, and the analytics hooks
 * record success, failure and all-results-loaded as side effects.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository.NoPageException
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event
import com.prireto.jaguar.feature.main.sendtocar.shared.LoadingListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

abstract class AbstractPageLoaderUseCase<Input>(private val computationScheduler: Scheduler) :
        UseCaseObservableWithParams<List<SendToCarListItem>, Input>() {

    override fun buildObservable(param: Input): Observable<List<SendToCarListItem>> {
        // With DROP backpressure and a flatMap allowed only one inner stream, events that arrive
        // while a page is still loading are discarded rather than queued. The next event is taken
        // only after the current load completes. DelayError false lets an inner error end the
        // stream at once.
        return onRequestMoreEvent(param)
                .toFlowable(BackpressureStrategy.DROP)
                // flatMap to load additional pages
                .flatMap(
                        { loadPageForEvent(param, it) },
                        // DelayError
                        false,
                        // MaxConcurrency
                        1
                )
                .toObservable()
                .subscribeOn(computationScheduler)
    }

    abstract fun onRequestMoreEvent(param: Input): Observable<Event>

    abstract fun getNextPageAvailable(param: Input): Single<Boolean>

    abstract fun getNextPageData(param: Input): Single<List<JlrPlace>>

    abstract fun sendGotAllResultsAnalyticsEvent()

    abstract fun sendGetResultsSuccessAnalyticsEvent()

    abstract fun sendGetResultsFailedAnalyticsEvent()

    private fun loadPageForEvent(param: Input, event: Event): Flowable<List<SendToCarListItem>> {
        // Emits up to two lists per event: the loading-state list on its own, and the page items
        // with their own loading item. Which comes first depends on which source finishes first.
        // getNextPageAvailable is subscribed once here and again in appendLoadingState.
        return Observable.merge(
                availabilityIndicator(param),
                loadNextPage(param)
        )
                .toFlowable(BackpressureStrategy.LATEST)
    }

    private fun availabilityIndicator(param: Input): Observable<List<SendToCarListItem>> {
        return getNextPageAvailable(param)
                .map { toLoadingState(it) }
                .toObservable()
    }

    private fun toLoadingState(morePageAvailable: Boolean): List<SendToCarListItem> {
        return when (morePageAvailable) {
            false -> {
                // If we don't get anymore pages it means we have all places
                sendGotAllResultsAnalyticsEvent()
                listOf(LoadingListItem(LoadingListItem.LoadingState.COMPLETE))
            }
            true -> listOf(LoadingListItem(LoadingListItem.LoadingState.LOADING))
        }
    }

    private fun loadNextPage(param: Input): Observable<List<SendToCarListItem>> {
        // onErrorReturn sits after flatMap, so a failure in appendLoadingState also becomes an
        // error-state list. Because doOnError sits before flatMap, that case sends no
        // failed-analytics event.
        return getNextPageData(param)
                .map { toPlaceItems(it) }
                .doOnError(::onPageError)
                .doOnSuccess(::onPageSuccess)
                // Take the results and add a side-effect loading indicator
                .flatMap { appendLoadingState(param, it) }
                .onErrorReturn { toErrorState(it) }
                .toObservable()
    }

    private fun toPlaceItems(places: List<JlrPlace>) = places.map(::PlaceListItem)

    private fun onPageError(error: Throwable) {
        // NoPageException counts as running out of pages, which toErrorState reports as COMPLETE,
        // so it is not logged as a failure.
        if (error !is NoPageException) {
            sendGetResultsFailedAnalyticsEvent()
        }
    }

    private fun onPageSuccess(results: List<SendToCarListItem>) {
        sendGetResultsSuccessAnalyticsEvent()
    }

    private fun appendLoadingState(param: Input, results: List<SendToCarListItem>): Single<List<SendToCarListItem>> {
        return getNextPageAvailable(param)
                .map { morePageAvailable -> withLoadingItem(results, morePageAvailable) }
    }

    private fun withLoadingItem(results: List<SendToCarListItem>, morePageAvailable: Boolean): List<SendToCarListItem> {
        // For example, available with 20 results gives 20 items plus LOADING. Available with 12
        // gives 12 plus COMPLETE. Unavailable with 20 gives 20 plus COMPLETE.
        if (morePageAvailable) {
            // A page shorter than a full page means all results are loaded
            return if (results.size < 20) {
                sendGotAllResultsAnalyticsEvent()
                results + listOf(LoadingListItem(LoadingListItem.LoadingState.COMPLETE))
            } else {
                results + listOf(LoadingListItem(LoadingListItem.LoadingState.LOADING))
            }
        } else {
            // No more pages are available, so all results are loaded
            sendGotAllResultsAnalyticsEvent()
            return results + listOf(LoadingListItem(LoadingListItem.LoadingState.COMPLETE))
        }
    }

    private fun toErrorState(error: Throwable): List<SendToCarListItem> {
        // The returned list holds only the loading item and no places, so a failed page adds
        // nothing but its state.
        return when (error) {
            is NoPageException -> {
                sendGotAllResultsAnalyticsEvent()
                listOf(LoadingListItem(LoadingListItem.LoadingState.COMPLETE))
            }
            else -> listOf(LoadingListItem(LoadingListItem.LoadingState.ERROR))
        }
    }
}
