/*
 * Looks up the active route for a coordinate, writes it to the active-route cache, and then emits
 * it both unchanged and as reconciled updates. The repository's Single is first passed through the
 * cache write. The result is then merged into a stream that starts with the raw Optional. If a
 * route is present, later items in that stream are the route matched against the cached route to
 * the same destination, marked active, stored and calculated when needed. All emissions are
 * observed on the computation scheduler.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import com.prireto.jaguar.utils.Optional

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class GetActiveRouteUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservableWithParams<Optional<JlrRoute>, JlrCoordinate>() {

    override fun buildObservable(params: JlrCoordinate): Observable<Optional<JlrRoute>> {
        // A failure of the lookup or of the cache write reaches the subscriber as an error,
        // because no fallback is applied at this level.
        return routeRepository.getActiveRoute(params)
            .flatMap { persistActiveRoute(it) }
            .flatMapObservable { mergeWithRouteUpdates(it) }
            .observeOn(computationScheduler)
    }

    /**
     * The cache write receives the route even when the Optional is empty. Defer builds the result
     * only after the write completes, so the Optional is emitted strictly after the cache is
     * updated.
     */
    private fun persistActiveRoute(optional: Optional<JlrRoute>): Single<Optional<JlrRoute>> {
        val route = optional.value
        return routeRepository.updateActiveRouteCache(route)
            .andThen(Single.defer { justOptional(optional) })
    }

    private fun justOptional(optional: Optional<JlrRoute>): Single<Optional<JlrRoute>> {
        return Single.just(optional)
    }

    /**
     * The raw source is placed first in the merge, so subscribers see the unreconciled Optional
     * before any reconciled version. An empty Optional is emitted once and nothing follows it.
     */
    private fun mergeWithRouteUpdates(optional: Optional<JlrRoute>): Observable<Optional<JlrRoute>> {
        return Observable.merge(
            Observable.just(optional),
            buildRouteUpdates(optional)
        )
    }

    /**
     * An empty Optional is filtered out, so the updates stream completes without emitting. Because
     * this is a switchMapSingle, each new reconciled route cancels any calculation still pending
     * for the previous one.
     */
    private fun buildRouteUpdates(optional: Optional<JlrRoute>): Observable<Optional<JlrRoute>> {
        return Observable.just(optional)
            .filter { hasValue(it) }
            .map { unwrapRoute(it) }
            .switchMap { reconcileWithCache(it) }
            .switchMapSingle { ensureCalculated(it) }
            .map { toOptional(it) }
    }

    /**
     * A NoData entry becomes an error, and onErrorReturnItem turns any error into one final
     * emission of the input route. After that, the stream ends and stops following the cache. Each
     * route that passes through is mutated to active and written back to the cache before it is
     * emitted.
     */
    private fun reconcileWithCache(inputRoute: JlrRoute): Observable<JlrRoute> {
        return routeRepository.getCachedRouteToPlace(inputRoute.end)
            .flatMapSingle { toCachedRouteSingle(it) }
            .distinctUntilChanged()
            .map { pickEquivalentRoute(inputRoute, it) }
            .onErrorReturnItem(inputRoute)
            .map { markActive(it) }
            .doOnNext { storeRoute(it) }
    }

    private fun toCachedRouteSingle(entry: SendToCarRouteRepository.RouteCacheEntry): Single<JlrRoute> {
        return when (entry) {
            is SendToCarRouteRepository.RouteCacheEntry.NoData ->
                Single.error(IllegalArgumentException("No cached route available"))
            is SendToCarRouteRepository.RouteCacheEntry.Route ->
                Single.just(entry.route)
        }
    }

    /**
     * When the cached route is equivalent, the cached instance replaces the input, so the
     * downstream code receives the cached object.
     */
    private fun pickEquivalentRoute(inputRoute: JlrRoute, cachedRoute: JlrRoute): JlrRoute {
        return if (inputRoute.isEquivalentTo(cachedRoute)) cachedRoute else inputRoute
    }

    /**
     * Sets the flag on the instance in place rather than on a copy, so the object held in the
     * cache is changed as well.
     */
    private fun markActive(route: JlrRoute): JlrRoute {
        route.isActive = true
        return route
    }

    private fun storeRoute(route: JlrRoute) {
        routeRepository.cacheRoute(route)
    }

    /**
     * A failed calculation falls back to the uncalculated route instead of ending the stream.
     */
    private fun ensureCalculated(route: JlrRoute): Single<JlrRoute> {
        return if (route.isCalculated) Single.just(route)
        else routeRepository.calculateRoute(route).onErrorReturnItem(route)
    }

    private fun toOptional(route: JlrRoute): Optional<JlrRoute> {
        return Optional(route)
    }

    private fun hasValue(optional: Optional<JlrRoute>): Boolean {
        return optional.value != null
    }

    /**
     * This relies on the hasValue filter that runs ahead of it in buildRouteUpdates.
     */
    private fun unwrapRoute(optional: Optional<JlrRoute>): JlrRoute {
        return optional.value!!
    }
}
