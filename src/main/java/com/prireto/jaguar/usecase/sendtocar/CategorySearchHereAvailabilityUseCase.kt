/*
 * Decides whether the category "search here" action may be offered by keeping a stack of
 * send-to-car navigation events, and remembers which category context was last requested. Relevant
 * events are folded by accumulateEvents into that stack. updateRequestedContext then writes the
 * newest category context into contextRelay, and isLastRequestCategory reports whether a category
 * is on top. applyContext pairs each availability flag with whatever context the relay holds at
 * that moment.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import io.reactivex.Observable
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategorySearchHereAvailabilityUseCase @Inject constructor(
        private val eventProvider: SendToCarEventProvider,
        mapPannedUseCase: MapPannedUseCase
) : AbstractSearchHereAvailabilityUseCase(mapPannedUseCase) {

    /**
     * Seeded with ROOT so the relay holds a value before any category request arrives; only
     * updateRequestedContext writes to it afterwards.
     */
    private val contextRelay = BehaviorRelay.createDefault<SearchHereAvailability.SearchHereContext>(
            SearchHereAvailability.SearchHereContext.Category(CategoryContext.ROOT))

    /**
     * Built on first access; with no sharing operator, each subscriber gets its own subscription
     * to onEvent and its own scan starting from an empty stack.
     */
    private val correctStateObservable: Observable<Boolean> by lazy {
        val events = eventProvider.onEvent()
                .filter(::isRelevantEvent)
        // scan emits its empty seed first, so a new subscriber immediately receives false, then
        // one value per relevant event.
        events.scan(emptyList<SendToCarEventProvider.Event>()) { previousEvents, newEvent -> accumulateEvents(previousEvents, newEvent) }
                .doOnNext(::updateRequestedContext)
                .map(::isLastRequestCategory)
    }

    /**
     * Favourites requests are filtered out, so opening favourites neither pushes onto the stack
     * nor changes the context.
     */
    private fun isRelevantEvent(it: SendToCarEventProvider.Event) = (it is SendToCarEventProvider.Event.CategoryRequested && it.category != SendToCarCategory.FAVOURITES) ||
            it is SendToCarEventProvider.Event.CategoryEnded ||
            it is SendToCarEventProvider.Event.SearchRequested ||
            it is SendToCarEventProvider.Event.SearchEnded ||
            it is SendToCarEventProvider.Event.DetailsRequested ||
            it is SendToCarEventProvider.Event.DetailsEnded

    // Each "ended" event removes the trailing events back to and including its matching request.
    private fun accumulateEvents(previousEvents: List<SendToCarEventProvider.Event>, newEvent: SendToCarEventProvider.Event): List<SendToCarEventProvider.Event> {
        // The stack must start with a category request; while it is empty any other event is
        // discarded, e.g. [] plus SearchRequested stays [].
        return if (previousEvents.isEmpty() && newEvent !is SendToCarEventProvider.Event.CategoryRequested) {
            emptyList()
        } else if (newEvent is SendToCarEventProvider.Event.CategoryEnded) {
            // The category request itself is removed too. [CategoryRequested, SearchRequested]
            // plus CategoryEnded gives [].
            previousEvents.dropLastWhile { it !is SendToCarEventProvider.Event.CategoryRequested }.dropLast(1)
        } else if (newEvent is SendToCarEventProvider.Event.DetailsEnded) {
            // [CategoryRequested, DetailsRequested] plus DetailsEnded gives [CategoryRequested];
            // with no matching request, dropLastWhile empties the list and dropLast(1) leaves it
            // empty.
            previousEvents.dropLastWhile { it !is SendToCarEventProvider.Event.DetailsRequested }.dropLast(1)
        } else if (newEvent is SendToCarEventProvider.Event.SearchEnded) {
            previousEvents.dropLastWhile { it !is SendToCarEventProvider.Event.SearchRequested }.dropLast(1)
        } else {
            // Every request that passes the earlier branches is pushed onto the end of the stack.
            previousEvents + newEvent
        }
    }

    /**
     * Uses the deepest category request still on the stack, so when a nested category ends the
     * outer one's context is sent again; an empty stack leaves the relay's last value unchanged
     * rather than resetting it to ROOT.
     */
    private fun updateRequestedContext(events: List<SendToCarEventProvider.Event>) {
        events.lastOrNull { it is SendToCarEventProvider.Event.CategoryRequested }
                ?.let { it as? SendToCarEventProvider.Event.CategoryRequested }
                ?.let { contextRelay.accept(SearchHereAvailability.SearchHereContext.Category(it.context)) }
    }

    /**
     * [CategoryRequested, SearchRequested] gives false until SearchEnded pops the search request.
     */
    private fun isLastRequestCategory(events: List<SendToCarEventProvider.Event>) =
            events.lastOrNull() != null && events.lastOrNull() is SendToCarEventProvider.Event.CategoryRequested

    /**
     * switchMapSingle abandons an unfinished context lookup when a newer availability value
     * arrives.
     */
    override fun applyContext(availabilityObservable: Observable<Boolean>): Observable<SearchHereAvailability> =
            availabilityObservable.switchMapSingle(::mapAvailability)

    /**
     * The relay always holds a value, so firstOrError emits the current context at once instead of
     * failing.
     */
    private fun mapAvailability(available: Boolean): SingleSource<SearchHereAvailability> = contextRelay.firstOrError().map { createAvailability(available, it) }

    private fun createAvailability(available: Boolean, context: SearchHereAvailability.SearchHereContext) =
            SearchHereAvailability(context = context, available = available)

    override fun isInCorrectState(): Observable<Boolean> = correctStateObservable.hide()

    /**
     * Only search-here requests whose context is a category pass.
     */
    override fun onSearchHereRequested(): Observable<SendToCarEventProvider.Event> =
            eventProvider.onEvent().filter(::isCategorySearchHereRequest)

    private fun isCategorySearchHereRequest(it: SendToCarEventProvider.Event) =
            it is SendToCarEventProvider.Event.SearchHereRequested && it.context is SearchHereAvailability.SearchHereContext.Category
}
