/*
 * Wraps the HERE wrapper service for active-route and default-option calls, and keeps an in-memory
 * route cache keyed by each destination's distinct identifier. Each cache entry lives in its own
 * BehaviorRelay, so observers are re-notified whenever a route is cached, recalculated, re-set or
 * invalidated. calculateRoute serves a calculated cached route or builds settings from the current
 * route type and default options, then evaluates and caches the result. The route type is
 * persisted in secure storage and flows into its relay only through the storage change listener.
 */
package com.prireto.jaguar.api.sendtocar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteOptions
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteType
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendToCarRouteRepository @Inject constructor(
    private val hereWrapperService: HereWrapperService,
    private val secureStorage: SecureStorage
) : Clearable {
    /**
     * Relays are added on first lookup and never removed; invalidation pushes NoData into them
     * instead, so existing subscribers stay attached.
     */
    private val routeCache = mutableMapOf<Pair<JlrCoordinate, String>, BehaviorRelay<RouteCacheEntry>>()

    /**
     * NoData is both the starting value of every new relay and what invalidation pushes.
     */
    sealed class RouteCacheEntry {
        object NoData : RouteCacheEntry()
        data class Route(val route: JlrRoute) : RouteCacheEntry()
    }

    /**
     * Holds FASTEST until a stored type is loaded; clear() also restores it.
     */
    private val routeTypeRelay = BehaviorRelay.createDefault(JlrRouteType.FASTEST)
    private val routeOptionsStateRelay = BehaviorRelay.createDefault(RouteOptionsUpdateState.INITIAL)

    private val routeOptionsChangedRelay: BehaviorRelay<RouteOptionsChangeHolder> = BehaviorRelay.createDefault(RouteOptionsChangeHolder.NoChange)
    sealed class RouteOptionsChangeHolder {
        object NoChange : RouteOptionsChangeHolder()
        data class Changed(val options: JlrRouteOptions) : RouteOptionsChangeHolder()
    }

    /**
     * Stays Unknown until the first calculateRoute finishes, then holds the latest outcome.
     */
    private val routeCalculationStatusRelay = BehaviorRelay.createDefault<RouteCalculationStatus>(RouteCalculationStatus.Unknown)
    sealed class RouteCalculationStatus {
        object Unknown : RouteCalculationStatus()
        object Success : RouteCalculationStatus()
        data class Failed(val reason: Throwable) : RouteCalculationStatus()
    }

    enum class RouteOptionsUpdateState {
        INITIAL, IN_PROGRESS, SUCCESS, FAILURE
    }

    private val disposables = CompositeDisposable()

    init {
        // setRouteType only writes storage, so this listener is what carries a new type into
        // routeTypeRelay.
        disposables.add(
            secureStorage.onKeyChanged(ROUTE_TYPE_KEY).subscribe {
                loadStoredRouteType()
            }
        )
        // Loads any type already stored when the repository is built.
        loadStoredRouteType()
    }

    fun getActiveRoute(currentPosition: JlrCoordinate? = null): Single<Optional<JlrRoute>> {
        // A null position is sent as JlrCoordinate.zero(), and any service error becomes an empty
        // Optional, so callers never receive an error here.
        return hereWrapperService.getActiveRoute(currentPosition ?: JlrCoordinate.zero()).map { route -> Optional(route) }
            .onErrorReturnItem(Optional(null))
    }

    fun setActiveRoute(route: JlrRoute): Completable {
        return hereWrapperService.setActiveRoute(route)
    }

    fun unsetActiveRoute(): Completable {
        return hereWrapperService.deleteActiveRoute()
    }

    fun getRouteOptions(): Single<JlrRouteOptions> {
        return hereWrapperService.getDefaultRouteOptions()
    }

    fun setRouteOptions(options: JlrRouteOptions): Completable {
        return hereWrapperService.setDefaultRouteOptions(options)
    }

    fun cacheRoute(route: JlrRoute) {
        // Keyed by the route's end place, so this replaces any earlier route to the same
        // destination and emits it to that relay's observers.
        getOrCreateRouteRelay(route.end).accept(RouteCacheEntry.Route(route))
    }

    private fun getOrCreateRouteRelay(place: JlrPlace): BehaviorRelay<RouteCacheEntry> {
        // A new relay starts at NoData, so subscribing to an unseen destination yields NoData at
        // once and later receives cacheRoute updates.
        return routeCache[place.distinctIdentifier] ?: run {
            val relay = BehaviorRelay.createDefault<RouteCacheEntry>(RouteCacheEntry.NoData)
            routeCache[place.distinctIdentifier] = relay
            relay
        }
    }

    fun getCachedRouteToPlace(destination: JlrPlace): Observable<RouteCacheEntry> {
        // Returns the relay itself, typed as Observable.
        return getOrCreateRouteRelay(destination)
    }

    /**
     * Call this to perform a calculation of a route. This method will firstly check to see if a
     * relevant route is cached in memory and if not attempt to recalculate the route time using
     * the API
     */
    fun calculateRoute(route: JlrRoute): Single<JlrRoute> {
        // A plain map lookup, not getOrCreateRouteRelay, so a cache miss creates no relay and
        // becomes an error that falls through to recalculation.
        return (routeCache[route.end.distinctIdentifier]?.hide()
            ?.firstOrError() ?: Single.error(NullPointerException("No cached route for this place")))
            .flatMap {
                when (it) {
                    is RouteCacheEntry.Route -> {
                        // Only a route marked calculated is served from the cache; any other
                        // cached route is recalculated.
                        if (it.route.isCalculated) Single.just(it.route)
                        else Single.error(Throwable("Cached route is invalid"))
                    }
                    RouteCacheEntry.NoData -> Single.error(Throwable("No cached route available"))
                }
            }
            .onErrorResumeNext {
                // Every cache-path error (no relay, NoData, uncalculated route) triggers
                // recalculation. The settings come from the current route type and the service's
                // default options, and they are written onto the passed route object in place.
                Single.zip(
                    routeTypeRelay.firstOrError(),
                    hereWrapperService.getDefaultRouteOptions(),
                    BiFunction<JlrRouteType, JlrRouteOptions, JlrRoute.RouteSettings> { routeType: JlrRouteType, routeOptions: JlrRouteOptions ->
                        JlrRoute.RouteSettings(routeType, routeOptions)
                    })
                    .map { routeSettings ->
                        route.settings = routeSettings
                        route
                    }.flatMap { routeWithSettings ->
                        hereWrapperService.evaluateLength(routeWithSettings)
                    }
            }
            .doOnSuccess {
                // The evaluated route is cached under its end place and Success is published. An
                // evaluation error publishes Failed and still reaches the subscriber.
                cacheRoute(it)
                routeCalculationStatusRelay.accept(RouteCalculationStatus.Success)
            }.doOnError {
                routeCalculationStatusRelay.accept(RouteCalculationStatus.Failed(it))
            }
    }

    /**
     * Keeps every relay and its subscribers; only the values are reset.
     */
    fun invalidateRouteCache() {
        routeCache.forEach { (_, relay) ->
            relay.accept(RouteCacheEntry.NoData)
        }
    }

    /**
     * These four setters only publish state and nothing else in this class calls them.
     */
    fun setRouteOptionsUpdateInProgress() {
        routeOptionsStateRelay.accept(RouteOptionsUpdateState.IN_PROGRESS)
    }

    fun setRouteOptionsUpdateSuccessful() {
        routeOptionsStateRelay.accept(RouteOptionsUpdateState.SUCCESS)
    }

    fun setRouteOptionsUpdateFailed() {
        routeOptionsStateRelay.accept(RouteOptionsUpdateState.FAILURE)
    }

    fun resetRouteOptionsUpdateState() {
        routeOptionsStateRelay.accept(RouteOptionsUpdateState.INITIAL)
    }

    /**
     * Stays pending until setPendingRouteOptionsUnchanged or clear.
     */
    fun setPendingRouteOptionsChanged(options: JlrRouteOptions) {
        routeOptionsChangedRelay.accept(RouteOptionsChangeHolder.Changed(options))
    }

    fun setPendingRouteOptionsUnchanged() {
        routeOptionsChangedRelay.accept(RouteOptionsChangeHolder.NoChange)
    }

    fun onPendingRouteOptionsChanged(): Observable<RouteOptionsChangeHolder> {
        return routeOptionsChangedRelay.hide()
    }

    fun onRouteCalculationStatusChanged(): Observable<RouteCalculationStatus> {
        return routeCalculationStatusRelay.hide()
    }

    fun onRouteOptionsUpdateStateChanged(): Observable<RouteOptionsUpdateState> {
        return routeOptionsStateRelay.hide()
    }

    fun onRouteTypeChanged(): Observable<JlrRouteType> {
        return routeTypeRelay.hide()
    }

    private fun loadStoredRouteType() {
        // A missing stored value leaves the relay at its current type.
        secureStorage.get(ROUTE_TYPE_KEY, JlrRouteType::class.java)?.let {
            routeTypeRelay.accept(it)
        }
    }

    fun setRouteType(type: JlrRouteType) {
        secureStorage.put(ROUTE_TYPE_KEY, type)
    }

    /**
     * Every relay always holds a value, so firstOrError emits at once for each one. Cached routes
     * whose settings differ from the current type and options have their computed fields cleared,
     * take the new settings and are re-emitted. The Completable finishes once all routes are
     * processed.
     */
    fun updateCachedRouteSettings(): Completable {
        return Single.zip(
            routeTypeRelay.firstOrError(),
            hereWrapperService.getDefaultRouteOptions(),
            BiFunction<JlrRouteType, JlrRouteOptions, JlrRoute.RouteSettings> { routeType: JlrRouteType, routeOptions: JlrRouteOptions ->
                JlrRoute.RouteSettings(routeType, routeOptions)
            }
        ).flatMapCompletable { newSettings ->
            Observable.fromIterable(routeCache.values)
                .flatMapSingle { relay -> relay.firstOrError() }
                .filter { entry -> entry is RouteCacheEntry.Route }
                .map { entry -> (entry as RouteCacheEntry.Route).route }
                .doOnNext { route ->
                    if (route.settings != newSettings) {
                        // The cached route object is mutated in place before it is re-emitted.
                        route.length = null
                        route.time = null
                        route.timeIncludingTraffic = null
                        route.displayableRoute = null
                        route.settings = newSettings
                        cacheRoute(route)
                    }
                }
                .toList()
                .ignoreElement()
        }
    }

    /**
     * A route's 'End' is used to establish whether two routes represent the same final destination.
     *
     * Returns a completable which clears the isActive flag on all cached routes other than
     * [newActiveRoute], then marks [newActiveRoute] as active in the cache.
     */
    fun updateActiveRouteCache(newActiveRoute: JlrRoute?): Completable {
        // Example: the cache holds A (active) and B, and B is passed in. A is set inactive and
        // re-cached, then B is marked active. Passing null deactivates every active cached route
        // and marks nothing new.
        return Observable.fromIterable(routeCache.values)
            .concatMapSingle { entry -> entry.firstOrError() }
            .filter { it is RouteCacheEntry.Route }
            .map { it as RouteCacheEntry.Route }
            .map { it.route }
            .filter { it.end.distinctIdentifier != newActiveRoute?.end?.distinctIdentifier }
            .filter { it.isActive }
            .doOnNext {
                it.isActive = false
                cacheRoute(it)
            }
            .toList()
            .ignoreElement()
            .doOnComplete {
                // Mark new active route on its cached version
                newActiveRoute?.let { activeRoute ->
                    activeRoute.isActive = true
                    // Reads the relay's current value directly rather than subscribing.
                    val cachedRoute =
                        routeCache[activeRoute.end.distinctIdentifier]?.value as? RouteCacheEntry.Route
                    cachedRoute?.let {
                        // The passed route replaces the cached one only when no cached Route
                        // exists or the two are not equivalent.
                        if (!activeRoute.isEquivalentTo(cachedRoute.route)) {
                            cacheRoute(activeRoute)
                        }
                    } ?: cacheRoute(activeRoute)
                }
            }
    }

    /**
     * The route options update state and the calculation status keep their last values after
     * clear.
     */
    override fun clear() {
        invalidateRouteCache()
        secureStorage.remove(ROUTE_TYPE_KEY)
        routeTypeRelay.accept(JlrRouteType.FASTEST)
        routeOptionsChangedRelay.accept(RouteOptionsChangeHolder.NoChange)
    }

    companion object {
        /**
         * Used both to persist the route type and to listen for its changes.
         */
        const val ROUTE_TYPE_KEY = ".stc_route_type"
    }
}
