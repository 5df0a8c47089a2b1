package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SearchHereAvailability
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Emits whether the search here feature is available:
 *
 *  - The use case is in the correct state
 *
 *  and
 *
 *  - The map has been panned since the last search here request
 *
 *
 * The resulting stream is passed through [applyContext].
 */
abstract class AbstractSearchHereAvailabilityUseCase(private val mapPannedUseCase: MapPannedUseCase) :
        UseCaseObservable<SearchHereAvailability>() {

    override fun buildObservable(): Observable<SearchHereAvailability> {
        return buildAvailabilityObservable()
                // Apply the extra operators that depend on the output of this use case
                .compose { applyContext(it) }
    }

    // Grouping the final availability logic here
    private fun buildAvailabilityObservable(): Observable<Boolean> {
        // startWith(false) reports unavailable before the state stream emits. distinctUntilChanged
        // restarts the pan observation only on a real state change, and leaving the correct state
        // cancels it.
        return isInCorrectState()
                .distinctUntilChanged()
                .switchMap(this::onCorrectStateChanged)
                // Initial value
                .startWith(false)
    }

    private fun onCorrectStateChanged(correctStateNow: Boolean): ObservableSource<Boolean> {
        return when {
            correctStateNow -> {
                observeMapPanned()
                        // Available only while the map has been panned
                        .map { andPanned(correctStateNow, it) }
            }
            else -> Observable.just(false)
        }
    }

    private fun andPanned(correctStateNow: Boolean, panned: Boolean) = correctStateNow && panned

    abstract fun isInCorrectState(): Observable<Boolean>
    abstract fun applyContext(availabilityObservable: Observable<Boolean>): Observable<SearchHereAvailability>

    private fun observeMapPanned(): Observable<Boolean> {
        // Each pan value restarts the request handling. distinctUntilChanged drops repeats, so a
        // second search-here request after a reset emits nothing.
        return mapPannedUseCase.execute()
                .switchMap { hasPanned -> onPannedChanged(hasPanned) }
                .distinctUntilChanged()
    }

    abstract fun onSearchHereRequested(): Observable<Event>

    private fun onPannedChanged(hasPanned: Boolean): ObservableSource<Boolean> {
        // Requests made while not panned are filtered out, so they never change availability.
        return Observable.merge(
                Observable.just(hasPanned),
                onSearchHereRequested()
                        // A search here request while panned resets the availability
                        .filter { isPanned(hasPanned, it) }
                        .map { asFalse(it) })
    }

    private fun isPanned(hasPanned: Boolean, it: Event) = hasPanned

    private fun asFalse(it: Event) = false

    /**
     * Drops the trailing events matching [predicate], then drops the last
     * remaining event as well.
     */
    protected fun List<Event>.dropTrailingEvents(predicate: (Event) -> Boolean): List<Event> {
        when (isNotEmpty()) {
            true -> {
                // Walk back from the end of the list past the matching events
                val iterator = listIterator(size)
                while (true) {
                    // Every event matches the predicate, nothing remains
                    if (!iterator.hasPrevious()) return emptyList()
                    else {
                        // Keep the list up to the last non-matching event,
                        // then drop that event too
                        val lastEvent: Event = iterator.previous()
                        if (!predicate(lastEvent)) {
                            // nextIndex() is the index of the non-matching event. For example, [A,
                            // B, x, x] with x matching gives take(2) = [A, B], then dropLast(1) =
                            // [A].
                            return take(iterator.nextIndex() + 1).dropLast(1)
                        }
                    }
                }
            }
            // Nothing to drop
            else -> return this.dropLast(1)
        }
    }
}
