/*
 * Decides whether "search here" is offered in the Search context by replaying search navigation
 * events into a stack. Search-related events from the event provider are folded by scan into that
 * stack, and availability is true only while its top is SearchCompleted. applyContext wraps each
 * boolean in a SearchHereAvailability with the Search context. onSearchHereRequested passes on
 * only SearchHereRequested events for that same context.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability
import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability.SearchHereContext
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHereAvailabilityUseCase @Inject constructor(
    private val eventProvider: SendToCarEventProvider,
    mapPannedUseCase: MapPannedUseCase
) : AbstractSearchHereAvailabilityUseCase(mapPannedUseCase) {
    override fun applyContext(availabilityObservable: Observable<Boolean>): Observable<SearchHereAvailability> =
        availabilityObservable.map(::toSearchHereAvailability)

    override fun onSearchHereRequested(): Observable<SendToCarEventProvider.Event> =
        eventProvider.onEvent().filter(::isSearchHereSearchRequest)

    override fun isInCorrectState(): Observable<Boolean> = correctStateObservable

    /**
     * lazy plus cache() means one scan serves every caller of isInCorrectState, and late
     * subscribers get every emitted value replayed, ending on the current state. The empty seed
     * makes the first emission false.
     */
    private val correctStateObservable: Observable<Boolean> by lazy {
        eventProvider.onEvent()
            .filter(::isSearchRelatedEvent)
            .scan(emptyList<SendToCarEventProvider.Event>(), ::accumulateSearchEvents)
            .map(::isLastEventSearchCompleted)
            .cache()
    }

    /**
     * Other events never reach the scan, so they cannot change the stack or availability.
     */
    private fun isSearchRelatedEvent(it: SendToCarEventProvider.Event): Boolean =
        it is Event.SearchRequested
                || it is Event.SearchCompleted
                || it is Event.SearchEnded
                || it is Event.CategoryRequested
                || it is Event.CategoryEnded
                || it is Event.DetailsRequested
                || it is Event.DetailsEnded

    /**
     * Keeps the stack of search navigation events; search here is available while its top is a completed search.
     */
    private fun accumulateSearchEvents(
        previousEvents: List<SendToCarEventProvider.Event>,
        newEvent: SendToCarEventProvider.Event
    ): List<SendToCarEventProvider.Event> =
        when {
            // Until a SearchRequested opens the stack, completed, ended, category and details
            // events are ignored and the stack stays empty.
            previousEvents.isEmpty() && newEvent !is Event.SearchRequested -> emptyList()
            // Ending the search clears the whole stack, so availability drops to false.
            newEvent is Event.SearchEnded -> emptyList()
            // Trailing events are trimmed with a predicate that matches everything except
            // CategoryRequested.
            newEvent is Event.CategoryEnded -> previousEvents.dropTrailingEvents(NotCategoryRequestedFilter)
            newEvent is Event.DetailsEnded -> previousEvents.dropTrailingEvents(NotDetailsRequestedFilter)
            // A new search after a completed one trims the stack back to the last SearchCompleted
            // and pushes the new request, so search here is unavailable until it completes.
            // Example: [SearchRequested, SearchCompleted, DetailsRequested] plus SearchRequested
            // gives [SearchRequested, SearchCompleted, SearchRequested].
            newEvent is Event.SearchRequested -> {
                // indexOfLast gives -1 when no search has completed yet, for example
                // [SearchRequested] plus SearchRequested becomes [SearchRequested,
                // SearchRequested].
                val completedIndex = previousEvents.indexOfLast { it is Event.SearchCompleted }
                if (completedIndex >= 0) {
                    previousEvents.take(completedIndex + 1) + newEvent
                } else {
                    previousEvents + newEvent
                }
            }
            else -> previousEvents + newEvent
        }

    /**
     * An empty stack gives null from lastOrNull, which is not SearchCompleted, so the result is
     * false.
     */
    private fun isLastEventSearchCompleted(it: List<SendToCarEventProvider.Event>): Boolean =
        it.lastOrNull() is Event.SearchCompleted

    private fun toSearchHereAvailability(it: Boolean) = SearchHereAvailability(SearchHereContext.Search, it)

    /**
     * SearchHereRequested events from other contexts are ignored by this use case.
     */
    private fun isSearchHereSearchRequest(it: SendToCarEventProvider.Event): Boolean =
        it is Event.SearchHereRequested && it.context is SearchHereContext.Search
}
