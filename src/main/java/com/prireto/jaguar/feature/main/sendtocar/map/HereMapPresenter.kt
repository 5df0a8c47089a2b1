/*
 * Runs a map screen for picking places to send to a car. It turns the view's map, permission,
 * location and tap streams, plus a shared event provider, into Rx subscriptions that are disposed
 * when the view detaches. One BehaviorSubject of MapState works as a navigation stack, because
 * each state keeps the state it replaced. Search, category and details events push states, and the
 * matching end events pop back to previousState. Marker, route and camera subscriptions react to
 * the current state and read results from two snapshot boxes that the search and category events
 * fill. Most map work waits for onMapInitialized to emit true. subscribePermission is where
 * initMap is called.
 */
package com.prireto.jaguar.feature.main.sendtocar.map

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.here.android.mpa.mapping.MapRoute
import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider
import com.prireto.jaguar.api.location.LocationServicesStatusProvider
import com.prireto.jaguar.api.location.data.NullVehiclePosition
import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.permission.Permission
import com.prireto.jaguar.permission.PermissionException
import com.prireto.jaguar.permission.PermissionProvider
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig
import com.prireto.jaguar.utils.maps.HereMapView
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Constructor-injected presenter. Observer and view calls are moved to the "ui" scheduler. Marker
 * state switching and throttling run on the "computation" scheduler.
 */
class HereMapPresenter @Inject constructor(
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val routeRepository: SendToCarRouteRepository,
    private val placeRepository: SendToCarPlaceRepository,
    private val hereMapRepository: HereMapRepository,
    private val deviceLocationProvider: FusedDeviceLocationProvider,
    private val locationServicesStatusProvider: LocationServicesStatusProvider,
    private val locationProvider: SendToCarLocationProvider,
    private val permissionProvider: PermissionProvider,
    private val vehiclePositionUseCase: VehiclePositionUseCase,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val deviceConfig: DeviceConfig,
    @Named("ui")
    private val uiScheduler: Scheduler,
    @Named("computation")
    private val computationScheduler: Scheduler
) : BasePresenter<HereMapPresenter.View>() {

    /**
     * Holds the latest device coordinate from subscribeDeviceLocation. locationBoundsSingle
     * combines it with the vehicle subject, so the bounds step waits until both have a value.
     */
    private val deviceLocationSubject = BehaviorSubject.create<JlrCoordinate>()
    /**
     * Fed by subscribeInitialLocation, which also forwards an error from the vehicle position
     * stream here. That error terminates this subject for every reader.
     */
    private val vehicleLocationSubject = BehaviorSubject.create<JlrCoordinate>()
    /**
     * Starts in VehicleAndUserLocations with no previous state, so subscribeVehicleLocation
     * centres the map as soon as the map is initialized.
     */
    private val mapStateSubject = BehaviorSubject.createDefault<MapState>(MapState.VehicleAndUserLocations())
    /**
     * Search and category results are written with accept and read with asObservable.
     * subscribeMarkerUpdates reads only the box that matches the current state.
     */
    private val searchResultsBox = BehaviourBox.create<MapDataSnapshot>()
    private val categoryResultsBox = BehaviourBox.create<MapDataSnapshot>()
    /**
     * mapReadySubject, initialLocationShownSubject and mapStyleAppliedSubject are zipped in
     * subscribeLoadingFinished. Each must emit true once before the loading indicator is hidden.
     */
    private val mapReadySubject = BehaviorSubject.create<Boolean>()
    private val initialLocationShownSubject = BehaviorSubject.create<Boolean>()
    private val mapStyleAppliedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Emitted when an empty NORMAL snapshot reaches the marker subscription. It is merged into
     * subscribeVehicleLocation's triggers, so the map clears its markers and recentres on vehicle
     * and user.
     */
    private val refreshRequests = PublishSubject.create<Unit>()
    /**
     * The presenter's record of the places the view currently shows. updateMarkedPlaces diffs
     * against it, and it is reset to empty wherever removePlaces() is called with no argument.
     */
    private var markedPlaces: List<JlrPlace> = emptyList()
    /**
     * The first vehicle/user centring uses showInitialLocation and reports the initial location as
     * shown. Every later centring uses showLocation and reports a position reset instead.
     */
    private var firstLocationPending = true

    /**
     * States form a linked stack through previousState. subscribeEndEvents pops one level, and
     * subscribeSearchRequested can pop a Category that sits on top of a Search.
     */
    private sealed class MapState {

        /**
         * Only VehicleAndUserLocations may hold null here. A null value makes end events fall back
         * to a fresh VehicleAndUserLocations.
         */
        abstract val previousState: MapState?

        data class VehicleAndUserLocations(override val previousState: MapState? = null) : MapState()

        /**
         * While this is the current state, subscribeMapStateChanges streams the category's
         * published data into categoryResultsBox.
         */
        data class Category(
            val category: SendToCarCategory,
            val categoryContext: CategoryContext,
            override val previousState: MapState
        ) : MapState()

        /**
         * While this is the current state, marker updates come from searchResultsBox.
         */
        data class Search(override val previousState: MapState) : MapState()

        /**
         * While this is the current state, the place is shown alone, its cached route is drawn,
         * and DetailsUpdated events redraw it.
         */
        data class LocationDetails(val place: JlrPlace, override val previousState: MapState) : MapState()
    }

    /**
     * placesRequestContext decides how an empty places list is handled. NORMAL triggers a recentre
     * on vehicle and user, and SEARCH_HERE only clears markers.
     */
    data class MapDataSnapshot(
        val placesRequestContext: PlacesRequestContext = PlacesRequestContext.NORMAL,
        val places: List<JlrPlace>
    ) {

        companion object {
            /**
             * Used to clear a box when a search begins or a category is requested. If that box is
             * the active one, the empty NORMAL snapshot triggers a refresh request.
             */
            fun empty() = MapDataSnapshot(PlacesRequestContext.NORMAL, emptyList())
        }
    }

    /**
     * The view supplies input streams (taps, moves, permission, visibility) and draws markers,
     * routes and camera changes on request.
     */
    interface View : HereMapView {

        fun onLocationSelected(): Observable<JlrCoordinate>

        fun onUserMovedMap(): Observable<UserMapPosition>

        fun onLocationPermissionChanged(): Observable<Boolean>

        fun onContainerVisibilityChanged(): Observable<Boolean>

        fun onMarkedPlaceSelected(): Observable<JlrPlace>

        /**
         * Called with no argument wherever markedPlaces is reset to empty, and with the diffed
         * removals from marker updates.
         */
        fun removePlaces(places: List<JlrPlace>? = null)

        fun markPlaces(results: List<JlrPlace>)

        /**
         * The presenter passes an override only for a place whose route is active, choosing
         * between two finish-location icons.
         */
        fun markSinglePlace(place: JlrPlace, @DrawableRes iconOverride: Int? = null)

        fun markDeviceLocation(location: JlrCoordinate)

        fun markVehicleLocation(location: JlrCoordinate)

        fun markRoute(route: MapRoute)

        fun removeRoute()

        fun showLocation(location: JlrCoordinate)

        /**
         * Used only for the first centring, while firstLocationPending is set. showLocation serves
         * every later move.
         */
        fun showInitialLocation(location: JlrCoordinate)

        /**
         * Callers pass topLeft as (highest latitude, lowest longitude) and bottomRight as (lowest
         * latitude, highest longitude).
         */
        fun showArea(topLeft: JlrCoordinate, bottomRight: JlrCoordinate)
    }

    /**
     * The first group needs the view's streams. The second group only links provider events to
     * mapStateSubject and the result boxes. Both groups end when the view detaches.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            subscribePermission(view),
            subscribeDeviceLocation(view),
            subscribeInitialLocation(view),
            subscribeVehicleLocation(view),
            subscribeMarkerUpdates(view),
            subscribeMarkedPlaces(view),
            subscribeDetailsRoute(view),
            subscribeDetailsUpdates(view),
            subscribeLocationSelected(view),
            subscribeMapSettings(view),
            subscribeLoadingFinished(view),
            subscribeUserMoves(view)
        )
        disposeOnViewDetach(
            subscribeEndEvents(),
            subscribeSearchRequested(),
            subscribeSearchBegan(),
            subscribeSearchCompleted(),
            subscribeDetailsBegan(),
            subscribeCategoryRequests(),
            subscribeMapStateChanges()
        )
    }

    /**
     * Shows search or category results. Whenever the map is initialized it follows
     * mapStateSubject, switches to the matching result box, and keeps only the latest snapshot per
     * throttle window. It then diffs the markers and fits the camera to the results' bounding box.
     */
    private fun subscribeMarkerUpdates(view: View): Disposable = view.onMapInitialized()
        .observeOn(computationScheduler)
        .filter { it }
        .flatMap { mapStateSubject }
        .switchMap { mapState ->
            if (mapState is MapState.Search) {
                // switchMap drops the previous box's stream as soon as the state changes, so stale
                // search results are not drawn in a category state.
                searchResultsBox.asObservable()
            } else if (mapState is MapState.Category) {
                categoryResultsBox.asObservable()
            } else {
                // Other states emit nothing here. Details and vehicle states draw their own
                // markers in other subscriptions.
                Observable.never()
            }
        }
        .throttleLast(MAP_DATA_THROTTLE_MILLIS, TimeUnit.MILLISECONDS, computationScheduler)
        .observeOn(uiScheduler)
        .doOnNext { mapView ->
            if (mapView.places.isEmpty()) {
                // Empty snapshots take a context-specific action and are then dropped by the
                // isNotEmpty filter below. Contexts other than NORMAL and SEARCH_HERE do nothing.
                when (mapView.placesRequestContext) {
                    PlacesRequestContext.NORMAL -> {
                        // Asks subscribeVehicleLocation to clear places and recentre on vehicle
                        // and user.
                        refreshRequests.onNext(Unit)
                    }
                    PlacesRequestContext.SEARCH_HERE -> {
                        // Clears every marker and the tracked list but leaves the camera where it
                        // is.
                        view.removePlaces()
                        markedPlaces = emptyList()
                    }
                    else -> {
                    }
                }
            }
        }
        .observeOn(uiScheduler)
        .map { it.places }
        .filter { it.isNotEmpty() }
        .map { results ->
            val lowestLatitude = results.map { it.coordinate.latitude }.reduce { acc, latitude ->
                min(acc, latitude)
            }
            // reduce needs a non-empty list, which the filter above ensures. For example, places
            // at (51.5, -0.1) and (51.4, 0.2) give topLeft (51.5, -0.1) and bottomRight (51.4,
            // 0.2).
            val highestLatitude = results.map { it.coordinate.latitude }.reduce { acc, latitude ->
                max(acc, latitude)
            }
            val lowestLongitude = results.map { it.coordinate.longitude }.reduce { acc, longitude ->
                min(acc, longitude)
            }
            val highestLongitude = results.map { it.coordinate.longitude }.reduce { acc, longitude ->
                max(acc, longitude)
            }
            val topLeft = JlrCoordinate(highestLatitude, lowestLongitude)
            val bottomRight = JlrCoordinate(lowestLatitude, highestLongitude)

            // Only the difference against markedPlaces is sent to the view, so unchanged markers
            // are not redrawn.
            val (newPlaces, removePlaces) = updateMarkedPlaces(results)
            MarkerUpdateHolder(newPlaces, removePlaces, topLeft, bottomRight)
        }
        .observeOn(uiScheduler)
        .subscribe {
            // Any details route is removed before the camera moves to the results.
            view.markPlaces(it.newPlaces)
            view.removePlaces(it.removePlaces)
            view.removeRoute()
            // A single result, or results sharing one coordinate, produce equal corners, so
            // showCoordinates centres on that point instead of fitting an area.
            showCoordinates(view, it.topLeft, it.bottomRight)
        }

    /**
     * Takes only the first permission emission. On scoped-storage devices the storage permission
     * is treated as granted, and otherwise the presenter checks WRITE_EXTERNAL_STORAGE.
     */
    private fun subscribePermission(view: View): Disposable = view.onLocationPermissionChanged()
        .firstOrError()
        .flatMap { hasPermissions ->
            if (deviceConfig.isScopedStorage()) {
                Single.just(true)
            } else {
                permissionProvider.hasPermissions(WRITE_EXTERNAL_STORAGE)
            }
        }
        .observeOn(uiScheduler)
        .flatMap { alreadyHasPermission ->
            view.showLoading()
            // Loading is shown here and hidden either by subscribeLoadingFinished or by the error
            // branch below.
            if (alreadyHasPermission) {
                Single.just(Permission(WRITE_EXTERNAL_STORAGE, true))
            } else {
                requestStoragePermission()
            }
        }
        .toObservable()
        .observeOn(uiScheduler)
        .flatMap {
            // The map is initialized only after storage permission is granted. The view's
            // onMapInitialized stream then decides success for each emission.
            if (it.granted) {
                view.initMap()
                view.onMapInitialized()
            } else {
                Observable.error(PermissionException())
            }
        }
        .flatMap {
            // A false initialization result becomes an error, so it reaches the same failure
            // handling as a refused permission.
            if (it) Observable.just(true) else Observable.error(Throwable("Map initialisation failed"))
        }
        .subscribe({
            // Reports readiness to both subscribeLoadingFinished and the shared event provider.
            mapReadySubject.onNext(true)
            sendToCarEventProvider.mapReady()
        }, {
            // Handles both a denied permission and a failed map initialization: loading is hidden,
            // the permission error is shown, the failure is tracked, and the map failure is
            // reported.
            view.hideLoading()
            view.showPermissionError()
            analytics.trackEvent(Event.SEND_TO_CAR_UNABLE_TO_LOAD_MAP)
            sendToCarEventProvider.mapFailed()
        })

    /**
     * Routes one Unit through the provider's ensure transformer for WRITE_EXTERNAL_STORAGE, which
     * yields the resulting Permission.
     */
    private fun requestStoragePermission(): Single<Permission> = Single.just(Unit)
        .compose(permissionProvider.ensure(WRITE_EXTERNAL_STORAGE))

    /**
     * Tracks the device position only while location services are on, permission is held and the
     * container is visible. Each coordinate updates deviceLocationSubject and the device marker.
     */
    @SuppressLint("MissingPermission")
    private fun subscribeDeviceLocation(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .flatMap { locationServicesStatusProvider.onLocationServicesStatusChanged() }
        .switchMap {
            // Each switchMap turns a false upstream value into never, which cancels the inner
            // streams downstream and stops location updates until the value is true again.
            if (it) view.onLocationPermissionChanged().distinctUntilChanged() else Observable.never()
        }
        .switchMap {
            // The flag passed to the next switchMap is the container visibility from the view.
            if (it) view.onContainerVisibilityChanged() else Observable.never()
        }
        .observeOn(uiScheduler)
        .switchMap { hasPermissions ->
            if (hasPermissions) deviceLocationProvider.getDeviceLocation() else Observable.never()
        }
        .map {
            JlrCoordinate(it.latitude, it.longitude)
        }
        .doOnNext { deviceLocationSubject.onNext(it) }
        .subscribe {
            view.markDeviceLocation(it)
        }

    /**
     * Marks the vehicle and feeds vehicleLocationSubject for the bounds calculation. An error is
     * forwarded to the subject before this subscription fails.
     */
    private fun subscribeInitialLocation(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .flatMap { vehiclePositions() }
        .doOnNext { vehicleLocationSubject.onNext(it) }
        .doOnError { vehicleLocationSubject.onError(it) }
        .observeOn(uiScheduler)
        .subscribe { view.markVehicleLocation(it) }

    /**
     * A NullVehiclePosition becomes never rather than completing, so the stream simply waits for
     * the next real position.
     */
    private fun vehiclePositions(): Observable<JlrCoordinate> = vehiclePositionUseCase
        .execute()
        .flatMap { position ->
            if (position is NullVehiclePosition) Observable.never() else Observable.just(position)
        }
        .map { JlrCoordinate(it.latitude, it.longitude) }

    /**
     * Centres on vehicle and user whenever the state returns to VehicleAndUserLocations or a
     * refresh is requested. It first shows the best available location, then fits both device and
     * vehicle into view.
     */
    private fun subscribeVehicleLocation(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .flatMap {
            // Because mapStateSubject is a BehaviorSubject, its initial VehicleAndUserLocations
            // state triggers this right after the map is initialized.
            Observable.merge(mapStateSubject.filter { it is MapState.VehicleAndUserLocations }, refreshRequests)
        }
        .flatMapSingle { locationSingle(view) }
        .observeOn(uiScheduler)
        .doOnNext {
            // Leaving search, category or details clears their route and markers. markedPlaces is
            // reset with them so later diffs start from empty.
            view.removeRoute()
            view.removePlaces()
            markedPlaces = emptyList()
            // The first pass also completes the initialLocation part of the loading gate.
            if (firstLocationPending) {
                view.showInitialLocation(it)
                firstLocationPending = false
                initialLocationShownSubject.onNext(true)
            } else {
                sendToCarEventProvider.mapPositionReset()
                view.showLocation(it)
            }
        }
        .flatMapSingle { locationBoundsSingle() }
        .observeOn(uiScheduler)
        .subscribe { (topLeft, bottomRight) ->
            showCoordinates(view, topLeft, bottomRight)
        }

    /**
     * Uses only the first permission value. getBestAvailableLocation chooses the coordinate from
     * that value.
     */
    private fun locationSingle(view: View): Single<JlrCoordinate> = view.onLocationPermissionChanged()
        .flatMapSingle { locationProvider.getBestAvailableLocation(it) }
        .firstOrError()

    /**
     * Waits until both the device and vehicle subjects hold a coordinate, then takes the first
     * pair as a bounding box. If either never emits, the camera stays on the single location shown
     * before.
     */
    private fun locationBoundsSingle(): Single<Pair<JlrCoordinate, JlrCoordinate>> = Observable.combineLatest(
        deviceLocationSubject,
        vehicleLocationSubject,
        BiFunction<JlrCoordinate, JlrCoordinate, Pair<JlrCoordinate, JlrCoordinate>> { device, vehicle ->
            device to vehicle
        }
    )
        .firstOrError()
        .map { it.toBoundingBox() }

    /**
     * Builds corners from two points. Device (51.5, -0.2) and vehicle (51.4, 0.1) give topLeft
     * (51.5, -0.2) and bottomRight (51.4, 0.1). Equal points give equal corners.
     */
    private fun Pair<JlrCoordinate, JlrCoordinate>.toBoundingBox(): Pair<JlrCoordinate, JlrCoordinate> {
        val (point1, point2) = this
        val topLeft = JlrCoordinate(max(point1.latitude, point2.latitude), min(point1.longitude, point2.longitude))
        val bottomRight = JlrCoordinate(min(point1.latitude, point2.latitude), max(point1.longitude, point2.longitude))
        return topLeft to bottomRight
    }

    /**
     * In LocationDetails the place is shown alone at once. Its cached route is then drawn and
     * redrawn whenever the traffic setting flips, until the state leaves details.
     */
    private fun subscribeDetailsRoute(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .flatMap { mapStateSubject.filter { mapState -> mapState is MapState.LocationDetails } }
        .map { (it as MapState.LocationDetails).place }
        .observeOn(uiScheduler)
        .doOnNext { place ->
            view.removePlaces()
            // The place is marked and centred before any route arrives, so details show even when
            // no cached route exists.
            showPlace(view, place, addToExisting = false)
            view.removeRoute()
            sendToCarEventProvider.mapPositionReset()
            view.showLocation(place.coordinate)
        }
        .switchMap { place ->
            routeRepository.getCachedRouteToPlace(place)
                .filter { cacheEntry -> cacheEntry is SendToCarRouteRepository.RouteCacheEntry.Route }
                .map { cacheEntry -> cacheEntry as SendToCarRouteRepository.RouteCacheEntry.Route }
                .map { routeEntry -> routeEntry.route }
                .map { route -> place to route }
                .takeUntil(
                    mapStateSubject
                        .filter { mapState ->
                            mapState !is MapState.LocationDetails
                        }
                )
        }
        .switchMap { (place, route) ->
            hereMapRepository.onMapSettingsChanged()
                .map { settings -> settings.isTrafficEnabled }
                .distinctUntilChanged()
                .map { isTrafficSettingOn -> Triple(place, route, isTrafficSettingOn) }
                .takeUntil(
                    mapStateSubject.filter { mapState ->
                        mapState !is MapState.LocationDetails
                    }
                )
        }
        .retryWhen { retryErrorHandler ->
            sendToCarEventProvider.onEvent()
                .filter { event -> event is SendToCarEventProvider.Event.DetailsRequested }
        }
        .observeOn(uiScheduler)
        .subscribe { (place, route, isTrafficSettingOn) ->
            view.removeRoute()
            // Colour depends on whether the route is active. The same colour is used for both
            // travelled and upcoming segments.
            val displayableRoute = route.displayableRoute
            displayableRoute?.let {
                val colour = resourceProvider.getColor(
                    if (route.isActive) R.color.send_to_car_active_route_map_colour
                    else R.color.send_to_car_non_active_route_map_colour
                )
                it.color = colour
                it.upcomingColor = colour
                it.isTrafficEnabled = isTrafficSettingOn
                view.markRoute(it)
            }
            view.removePlaces()
            // Icon choice: an active route with no drawable route uses the finish icon, an active
            // route with one uses the valid finish icon, and an inactive route uses the default
            // icon.
            showPlace(
                view,
                place,
                if (route.isActive)
                    if (route.displayableRoute == null) R.drawable.ic_send_to_car_finish_location else R.drawable.ic_send_to_car_finish_location_valid
                else null,
                addToExisting = false
            )
            // Waypoints are appended to markedPlaces rather than replacing the destination.
            route.waypoints?.forEach { waypoint ->
                showPlace(view, waypoint, addToExisting = true)
            }
            // When the route has a bounding box, the camera fits it instead of staying centred on
            // the place.
            route.displayableRoute?.route?.let {
                it.boundingBox?.also { boundingBox ->
                    sendToCarEventProvider.mapPositionReset()
                    view.showArea(
                        JlrCoordinate(boundingBox.topLeft.latitude, boundingBox.topLeft.longitude),
                        JlrCoordinate(boundingBox.bottomRight.latitude, boundingBox.bottomRight.longitude)
                    )
                }
            }
        }

    /**
     * Replaces the single details marker with the updated place, but only when the state at that
     * moment is LocationDetails.
     */
    private fun subscribeDetailsUpdates(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .flatMap {
            sendToCarEventProvider.onEvent().filter { event -> event is SendToCarEventProvider.Event.DetailsUpdated }
        }
        .map {
            (it as SendToCarEventProvider.Event.DetailsUpdated).place
        }
        .flatMapSingle { place ->
            mapStateSubject.firstOrError().map { mapState -> place to mapState }
        }
        .filter { (_, mapState) -> mapState is MapState.LocationDetails }
        .map { (place, _) -> place }
        .observeOn(uiScheduler)
        .subscribe { place ->
            view.removePlaces()
            view.markSinglePlace(place)
        }

    /**
     * Resolves a tapped coordinate to a place and opens its details. retry resubscribes after an
     * error, so later taps are still handled.
     */
    private fun subscribeLocationSelected(view: View): Disposable = view.onLocationSelected()
        .flatMapSingle { coordinate ->
            placeRepository.getPlaceAt(coordinate)
        }
        .retry()
        .subscribe { place ->
            sendToCarEventProvider.requestDetails(place)
        }

    /**
     * Applies each settings change in order, because concatMapSingle waits for the previous
     * appearance change. Either success or failure marks the style as applied, so a style failure
     * does not keep loading on screen.
     */
    private fun subscribeMapSettings(view: View): Disposable = view.onMapInitialized()
        .filter { it }
        .switchMap {
            hereMapRepository.onMapSettingsChanged()
        }
        .observeOn(uiScheduler)
        .concatMapSingle { mapSettings ->
            view.setMapAppearance(mapSettings)
        }
        .subscribe({
            mapStyleAppliedSubject.onNext(true)
        }, { error ->
            Timber.e(error, "STC - Map style could not be applied")
            mapStyleAppliedSubject.onNext(true)
        })

    /**
     * zip pairs the nth emission of each flag, so the first true from all three hides loading
     * once. take(1) ends the subscription afterwards.
     */
    private fun subscribeLoadingFinished(view: View): Disposable = Observables.zip(
        mapReadySubject,
        initialLocationShownSubject,
        mapStyleAppliedSubject
    ) { mapReady, initLocation, appliedStyle -> mapReady && initLocation && appliedStyle }
        .filter { it }
        .take(1)
        .observeOn(uiScheduler)
        .subscribe {
            view.hideLoading()
        }

    /**
     * With a Category sitting on a Search, the Category is popped back to that Search. Otherwise a
     * new Search is pushed on top of the current state.
     */
    private fun subscribeSearchRequested(): Disposable = sendToCarEventProvider.onEvent()
        .filter { it is SendToCarEventProvider.Event.SearchRequested }
        .flatMapSingle {
            mapStateSubject.firstOrError()
        }
        .subscribe { mapState ->
            if (mapState is MapState.Category && mapState.previousState is MapState.Search) {
                mapStateSubject.onNext(mapState.previousState)
            } else {
                mapStateSubject.onNext(MapState.Search(mapState))
            }
        }

    /**
     * Clears the category box before pushing the new state, so results from the previous category
     * are not shown for the new one.
     */
    private fun subscribeCategoryRequests(): Disposable = sendToCarEventProvider.onEvent()
        .filter { it is SendToCarEventProvider.Event.CategoryRequested }
        .map { it as SendToCarEventProvider.Event.CategoryRequested }
        .flatMapSingle { categoryRequested ->
            mapStateSubject.firstOrError().map { mapState ->
                categoryRequested to mapState
            }
        }
        .subscribe { (categoryRequested, mapState) ->
            categoryResultsBox.accept(MapDataSnapshot.empty())
            mapStateSubject.onNext(MapState.Category(categoryRequested.category, categoryRequested.context, mapState))
        }

    /**
     * switchMap cancels the category data stream as soon as the state changes. None maps to an
     * empty NORMAL snapshot, which triggers a refresh request.
     */
    private fun subscribeMapStateChanges(): Disposable = mapStateSubject
        .switchMap { mapState ->
            if (mapState is MapState.Category) {
                placeRepository.getPublishedCategoryData(mapState.category, mapState.categoryContext)
            } else {
                Observable.never()
            }
        }
        .map { categoryData ->
            when (categoryData) {
                is SendToCarPlaceRepository.CategoryData.None -> PlacesRequestContext.NORMAL to emptyList()
                is SendToCarPlaceRepository.CategoryData.CachedData -> categoryData.context to categoryData.places
            }
        }
        .subscribe { (placesRequestContext, places) ->
            categoryResultsBox.accept(MapDataSnapshot(placesRequestContext, places))
        }

    /**
     * Results are stored whatever the current state. They are drawn only while the state is
     * Search.
     */
    private fun subscribeSearchCompleted(): Disposable = sendToCarEventProvider.onEvent()
        .filter { it is SendToCarEventProvider.Event.SearchCompleted }
        .map { it as SendToCarEventProvider.Event.SearchCompleted }
        .subscribe { searchCompleted ->
            searchResultsBox.accept(MapDataSnapshot(searchCompleted.context, searchCompleted.results))
        }

    /**
     * Clears the search box at the start of each search.
     */
    private fun subscribeSearchBegan(): Disposable = sendToCarEventProvider.onEvent()
        .filter { it is SendToCarEventProvider.Event.SearchBegan }
        .flatMapSingle {
            mapStateSubject.firstOrError()
        }
        .subscribe { mapState ->
            searchResultsBox.accept(MapDataSnapshot.empty())
        }

    /**
     * Tapping a marker is tracked and opens that place's details through the event provider.
     */
    private fun subscribeMarkedPlaces(view: View): Disposable = view
        .onMarkedPlaceSelected()
        .subscribe { place ->
            analytics.trackEvent(Event.SEND_TO_CAR_MAP_POINT_SELECT)
            sendToCarEventProvider.requestDetails(place)
        }

    /**
     * Pushes LocationDetails on top of the current state, so DetailsEnded returns to it.
     */
    private fun subscribeDetailsBegan(): Disposable = sendToCarEventProvider.onEvent()
        .filter { it is SendToCarEventProvider.Event.DetailsBegan }
        .map {
            (it as SendToCarEventProvider.Event.DetailsBegan).place
        }
        .flatMapSingle { place ->
            mapStateSubject.firstOrError().map { mapState -> place to mapState }
        }
        .subscribe { (place, mapState) ->
            mapStateSubject.onNext(MapState.LocationDetails(place, mapState))
        }

    /**
     * An end event pops the stack only if it matches the current state. For example, SearchEnded
     * while in LocationDetails is ignored.
     */
    private fun subscribeEndEvents(): Disposable = sendToCarEventProvider.onEvent()
        .filter { event ->
            event is SendToCarEventProvider.Event.SearchEnded
                    || event is SendToCarEventProvider.Event.CategoryEnded
                    || event is SendToCarEventProvider.Event.DetailsEnded
        }
        .flatMapSingle { event -> mapStateSubject.firstOrError().map { currentState -> event to currentState } }
        .filter { (event, currentState) ->
            when {
                event == SendToCarEventProvider.Event.SearchEnded -> currentState is MapState.Search
                event == SendToCarEventProvider.Event.CategoryEnded -> currentState is MapState.Category
                event == SendToCarEventProvider.Event.DetailsEnded -> currentState is MapState.LocationDetails
                else -> false
            }
        }
        .map { (_, currentState) -> currentState }
        .subscribe { currentState ->
            mapStateSubject.onNext(currentState.previousState ?: MapState.VehicleAndUserLocations())
        }

    /**
     * Passes user camera moves through to the event provider unchanged.
     */
    private fun subscribeUserMoves(view: View): Disposable = view
        .onUserMovedMap()
        .subscribe {
            sendToCarEventProvider.userMovedMap(it)
        }

    /**
     * Diffs by equals. Marked [A, B] and new [B, C] give add [C] and remove [A], and markedPlaces
     * becomes [B, C].
     */
    private fun updateMarkedPlaces(newMarkedPlaces: List<JlrPlace>): Pair<List<JlrPlace>, List<JlrPlace>> {
        val placesToAdd = newMarkedPlaces.toMutableList().apply {
            removeAll(markedPlaces)
        }
        val placesToRemove = markedPlaces.toMutableList().apply {
            removeAll(newMarkedPlaces)
        }

        markedPlaces = newMarkedPlaces

        return placesToAdd to placesToRemove
    }

    /**
     * With addToExisting false, this replaces the tracked list with the single place. The caller
     * removes the view's markers first.
     */
    private fun showPlace(view: View, place: JlrPlace, iconOverride: Int? = null, addToExisting: Boolean = false) {
        markedPlaces = if (addToExisting) markedPlaces + place else listOf(place)
        view.markSinglePlace(place, iconOverride)
    }

    /**
     * Reports a position reset before every camera move it makes. Equal corners centre on one
     * point.
     */
    private fun showCoordinates(view: View, topLeft: JlrCoordinate, bottomRight: JlrCoordinate) {
        sendToCarEventProvider.mapPositionReset()
        if (topLeft == bottomRight) {
            view.showLocation(topLeft)
        } else {
            view.showArea(topLeft, bottomRight)
        }
    }

    /**
     * Carries the marker diff and the camera corners from the map step to the subscriber.
     */
    data class MarkerUpdateHolder(
        val newPlaces: List<JlrPlace>,
        val removePlaces: List<JlrPlace>,
        val topLeft: JlrCoordinate,
        val bottomRight: JlrCoordinate
    )

    /**
     * throttleLast emits only the latest snapshot within each window, so bursts of result updates
     * are drawn once.
     */
    companion object {
        // Detect trailing edge each 200ms for posting markers
        const val MAP_DATA_THROTTLE_MILLIS = 200L
    }
}
