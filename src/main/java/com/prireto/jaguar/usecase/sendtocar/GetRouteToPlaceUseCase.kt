/*
 * Emits a route to the requested place, using a cached route when the repository has one. On a
 * cache miss, or a failed lookup turned into NoData, it takes the best available location as the
 * start and builds a route named after the destination. It caches that route on success, then
 * emits it. switchMap drops any in-progress resolution when the cache stream emits a new entry.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import javax.inject.Inject

class GetRouteToPlaceUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val sendToCarLocationProvider: SendToCarLocationProvider
) : UseCaseObservableWithParams<JlrRoute, GetRouteToPlaceUseCase.Params>() {

    /**
     * hasLocationPermission is passed to the location provider to choose how the start location is
     * found.
     */
    data class Params(
        val place: JlrPlace,
        val hasLocationPermission: Boolean
    )

    /**
     * Any entry other than Route, including NoData, is treated as a miss and triggers a fresh
     * build.
     */
    private fun resolveRoute(
        params: Params,
        cacheEntry: SendToCarRouteRepository.RouteCacheEntry
    ) = if (cacheEntry is SendToCarRouteRepository.RouteCacheEntry.Route) Observable.just(cacheEntry.route)
    else sendToCarLocationProvider.getBestAvailableLocation(params.hasLocationPermission)
        .map(::toPlace).map { startPlace ->
            buildRoute(params, startPlace)
        }.doOnSuccess(this::cacheRoute).toObservable()

    private fun toPlace(coordinate: JlrCoordinate) = JlrPlace(coordinate)

    /**
     * The start is the current coordinate wrapped as a place, and the end is the requested place.
     */
    private fun buildRoute(params: Params, startPlace: JlrPlace) =
        JlrRoute(name = params.place.name, startPlace, params.place)

    /**
     * Called through doOnSuccess, so the route is stored before it is emitted downstream.
     */
    private fun cacheRoute(route: JlrRoute) {
        routeRepository.cacheRoute(route)
    }

    /**
     * A failed cache lookup becomes NoData, so the user still gets a route built from their
     * location.
     */
    override fun buildObservable(params: Params): Observable<JlrRoute> =
        routeRepository.getCachedRouteToPlace(params.place)
            .onErrorReturnItem(SendToCarRouteRepository.RouteCacheEntry.NoData)
            .switchMap { cacheEntry -> resolveRoute(params, cacheEntry) }
}
