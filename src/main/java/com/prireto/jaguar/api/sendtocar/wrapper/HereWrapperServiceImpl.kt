package com.prireto.jaguar.api.sendtocar.wrapper

import androidx.annotation.WorkerThread
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.MapRoute
import com.here.android.mpa.routing.CoreRouter
import com.here.android.mpa.routing.DynamicPenalty
import com.here.android.mpa.routing.Route
import com.here.android.mpa.routing.RouteOptions
import com.here.android.mpa.routing.RoutePlan
import com.here.android.mpa.routing.RouteResult
import com.here.android.mpa.routing.RouteWaypoint
import com.here.android.mpa.routing.Router
import com.here.android.mpa.routing.RoutingError
import com.here.android.mpa.search.AddressFilter
import com.here.android.mpa.search.AutoSuggestPlace
import com.here.android.mpa.search.CategoryFilter
import com.here.android.mpa.search.DiscoveryRequest
import com.here.android.mpa.search.DiscoveryResult
import com.here.android.mpa.search.DiscoveryResultPage
import com.here.android.mpa.search.ErrorCode
import com.here.android.mpa.search.ExploreRequest
import com.here.android.mpa.search.Location
import com.here.android.mpa.search.Place
import com.here.android.mpa.search.PlaceLink
import com.here.android.mpa.search.ReverseGeocodeRequest
import com.here.android.mpa.search.SearchRequest
import com.here.android.mpa.search.TextAutoSuggestionRequest
import com.here.automotive.sdk.mobile.AutomotiveSdk
import com.here.automotive.sdk.mobile.common.SortMethod
import com.here.automotive.sdk.mobile.common.address.AddressConverter
import com.here.automotive.sdk.mobile.place.GeoLocation
import com.here.automotive.sdk.mobile.place.PlaceIdentifier
import com.here.automotive.sdk.mobile.place.PlaceTag
import com.here.automotive.sdk.mobile.provider.DefaultRouteOptionsProvider
import com.here.automotive.sdk.mobile.provider.PlaceProvider
import com.here.automotive.sdk.mobile.provider.RouteProvider
import com.here.automotive.sdk.mobile.provider.SyncProvider
import com.here.automotive.sdk.mobile.route.MultimodalRoute
import com.here.automotive.sdk.mobile.route.RouteBuilder
import com.here.automotive.sdk.mobile.route.RouteIdentifier
import com.here.automotive.sdk.mobile.route.RouteSegment
import com.here.automotive.sdk.mobile.route.RouteTag
import com.here.automotive.sdk.mobile.route.RouteType
import com.here.automotive.sdk.mobile.route.TransportationMode
import com.here.ivi.scbe.exception.ExpiredTokenException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.sendtocar.auth.HereAuth
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.roundToInt
import com.here.automotive.sdk.mobile.place.Address as SdkAddress
import com.here.automotive.sdk.mobile.place.Place as SdkPlace
import com.here.automotive.sdk.mobile.route.RouteOptions as SdkRouteOptions

/**
 * Singleton scope means one instance per injection component, so the paging subject and relays
 * below are shared by every caller.
 */
@WorkerThread
@Singleton
internal class HereWrapperServiceImpl @Inject constructor(
    @Named("io") private val ioScheduler: Scheduler
) : HereWrapperService {

    /**
     * Holds the next-page request of the most recent free-text search; a holder with null means no
     * further page, or no search has completed yet. Being a BehaviorSubject, it lets
     * getNextPageSearchRequest read the latest value without waiting.
     */
    private val nextRequestSubject: BehaviorSubject<HereWrapperService.NextRequestHolder> =
        BehaviorSubject.createDefault(HereWrapperService.NextRequestHolder(null))
    /**
     * One relay per pair of category and context, built eagerly from every enum value, so 5
     * categories and 2 contexts give 10 independent paging states and exploring one pair never
     * overwrites another's next page.
     */
    private val relays: Map<CategoryRequestIdentifier, BehaviorRelay<HereWrapperService.NextRequestHolder>> =
        SendToCarCategory.values().flatMap { category ->
            CategoryContext.values().map { context ->
                CategoryRequestIdentifier(category, context) to
                    BehaviorRelay.createDefault(HereWrapperService.NextRequestHolder(null))
            }
        }.toMap()

    /**
     * Disconnecting first means a repeated setup with another user id replaces the current session
     * instead of connecting twice. The Completable finishes only when the listener reports back,
     * and a null failure reason becomes a Throwable with a null message.
     */
    override fun setup(userId: String): Completable =
        Completable.create { emitter ->
            if (AutomotiveSdk.isConnected()) {
                AutomotiveSdk.disconnect()
            }
            AutomotiveSdk.connect(
                AutomotiveSdk.UserSettings.Builder().setUserId(userId).build(),
                object : AutomotiveSdk.ResultListener {
                    override fun onFail(reason: String?) {
                        emitter.onError(Throwable(reason))
                    }

                    override fun onSuccess() {
                        emitter.onComplete()
                    }
                }
            )
        }
            .subscribeOn(ioScheduler)

    /**
     * Disconnects unconditionally before calling setup, whose own connected check then finds
     * nothing to disconnect.
     */
    override fun reset(userId: String): Completable =
        Completable.fromCallable { AutomotiveSdk.disconnect() }
            .andThen(setup(userId))
            .subscribeOn(ioScheduler)

    /**
     * An invalid token is rejected with ExpiredTokenException before SyncProvider is called, so
     * the subscriber sees the expiry instead of a failed synchronization.
     */
    override fun refresh(auth: HereAuth): Completable =
        Completable.fromCallable {
            if (!auth.isValid()) throw ExpiredTokenException()
            SyncProvider.synchronize(auth.accessToken)
        }.subscribeOn(ioScheduler)

    override fun stop(): Completable =
        Completable.fromCallable { AutomotiveSdk.disconnect() }
            .subscribeOn(ioScheduler)

    /**
     * On success the typed text, wrapped in bold, comes first, followed by the title of each place
     * suggestion. An error code other than NONE or CANCELLED fails the Single, while a null or
     * empty result yields an empty list without even the typed text.
     */
    override fun autoSuggest(inputText: String, searchLocation: JlrCoordinate): Single<List<JlrSuggestion>> =
        Single.create<List<JlrSuggestion>> { emitter ->
            val request = TextAutoSuggestionRequest(inputText)
                .apply {
                    setSearchCenter(searchLocation.toGeoLocation().toGeoCoordinate())
                }

            request.execute { discoveryResult, errorCode ->
                when {
                    isFailure(errorCode) -> emitter.onError(
                        Exception("Autosuggestion failed: ${errorCode?.name}")
                    )
                    discoveryResult.isNullOrEmpty() -> emitter.onSuccess(emptyList())
                    else -> emitter.onSuccess(
                        mutableSetOf<JlrSuggestion>().apply {
                            // mutableSetOf keeps insertion order, so the typed text stays first;
                            // for input "cafe" the first item is JlrSuggestion("cafe",
                            // "<b>cafe</b>").
                            add(JlrSuggestion(inputText, highlightText(inputText)))
                            // Only AutoSuggestPlace items are kept, and other suggestion kinds in
                            // the result are dropped.
                            discoveryResult.filterIsInstance<AutoSuggestPlace>().forEach { suggestion ->
                                add(JlrSuggestion(suggestion.title, suggestion.highlightedTitle))
                            }
                        }.toList()
                    )
                }
            }

            // Disposing the Single cancels the in-flight request; observeOn then moves delivery
            // off the SDK callback thread.
            emitter.setCancellable { request.cancel() }
        }.observeOn(ioScheduler)

    /**
     * Each coordinate falls back to the requested one when the geocoder returns none, the name is
     * left empty, and the address is the geocoder's text; geocode errors propagate to the caller.
     */
    override fun getPlaceAt(coordinate: JlrCoordinate): Single<JlrPlace> =
        reverseGeocode(GeoCoordinate(coordinate.latitude, coordinate.longitude))
            .map {
                var place = JlrPlace(
                    JlrCoordinate(
                        it?.coordinate?.latitude ?: coordinate.latitude,
                        it?.coordinate?.longitude ?: coordinate.longitude
                    ),
                    name = "",
                    tags = JlrPlace.TagData(),
                    address = it?.address?.text
                )

                // Matching copies saved tags and the stored SDK place onto the result, so a tapped
                // location that is already stored as home or a favourite shows that tag.
                place = place.matchPlace()

                return@map place
            }

    override fun search(
        searchTerm: String,
        searchLocation: JlrCoordinate,
        searchRange: Int?
    ): Single<List<JlrPlace>> {
        // Cleared at call time, before subscription, so a caller asking for the next page while
        // this search runs gets an empty holder instead of the previous search's page; the retry
        // below resubscribes only the chain and does not repeat this reset.
        nextRequestSubject.onNext(HereWrapperService.NextRequestHolder(null))
        // The chain builds a SearchRequest around the location, runs it, stores the page's next
        // request, keeps the place links and resolves each to a JlrPlace. retry(3) resubscribes
        // the whole chain up to three more times on any error, so a failing search runs at most
        // four times.
        return toGeoLocationSingle(searchLocation)
            .map { buildSearchRequest(searchTerm, searchRange, it) }
            .flatMap { performDiscovery(it) }
            .doOnSuccess { nextRequestSubject.onNext(HereWrapperService.NextRequestHolder(it.nextPageRequest)) }
            .map { it.placesLinks }
            .compose { it.toResolvedPlaces() }
            .subscribeOn(ioScheduler)
            .retry(3)
    }

    /**
     * Same flow as search, but it uses an ExploreRequest filtered to the category's ids and keeps
     * paging state in the relay for this category and context instead of the shared search
     * subject.
     */
    override fun explore(
        category: SendToCarCategory,
        categoryContext: CategoryContext,
        searchLocation: JlrCoordinate,
        searchRange: Int?
    ): Single<List<JlrPlace>> {
        val identifier = CategoryRequestIdentifier(category, categoryContext)
        // Reset before the new query for the same reason as in search, so a stale page of this
        // category and context cannot be requested mid-query.
        relays[identifier]?.accept(HereWrapperService.NextRequestHolder(null))
        return toGeoLocationSingle(searchLocation)
            .map { buildExploreRequest(searchRange, category, it) }
            .flatMap { performDiscovery(it) }
            .doOnSuccess {
                relays[identifier]?.accept(HereWrapperService.NextRequestHolder(it.nextPageRequest))
            }
            .map { it.placesLinks }
            .compose { it.toResolvedPlaces() }
            .subscribeOn(ioScheduler)
            .retry(3)
    }

    /**
     * A BehaviorRelay replays its latest value, so firstOrError returns the current holder at
     * once. The error branch is reached only if the pair is absent from the map, and the eager
     * construction adds every enum pair.
     */
    override fun getNextPageExploreRequest(
        category: SendToCarCategory,
        categoryContext: CategoryContext
    ): Single<HereWrapperService.NextRequestHolder> = relays[CategoryRequestIdentifier(category, categoryContext)]
        ?.firstOrError()
        ?: Single.error(NullPointerException("STC - Next page subject missing for $category"))

    /**
     * Runs a stored request and replaces this pair's next page with the one from the new result;
     * after the last page that becomes a holder of null.
     */
    override fun requestNextExplorePage(
        category: SendToCarCategory,
        categoryContext: CategoryContext,
        nextPageRequest: DiscoveryRequest
    ): Single<List<JlrPlace>> =
        performDiscovery(nextPageRequest)
            .doOnSuccess {
                relays[CategoryRequestIdentifier(category, categoryContext)]
                    ?.accept(HereWrapperService.NextRequestHolder(it.nextPageRequest))
            }
            .map { it.placesLinks }
            .compose { it.toResolvedPlaces() }
            .subscribeOn(ioScheduler)
            .retry(3)

    /**
     * Reads only the latest holder and does not wait for later pages.
     */
    override fun getNextPageSearchRequest(): Single<HereWrapperService.NextRequestHolder> = nextRequestSubject.firstOrError()

    /**
     * Same as requestNextExplorePage, except that the shared search subject is updated.
     */
    override fun requestNextSearchPage(nextPageRequest: DiscoveryRequest): Single<List<JlrPlace>> =
        performDiscovery(nextPageRequest)
            .doOnSuccess { nextRequestSubject.onNext(HereWrapperService.NextRequestHolder(it.nextPageRequest)) }
            .map { it.placesLinks }
            .compose { it.toResolvedPlaces() }
            .subscribeOn(ioScheduler)
            .retry(3)

    /**
     * Only places backed by an SDK place are looked up again; the others are returned unchanged.
     */
    override fun requestPlaceMetadata(place: JlrPlace): Single<JlrPlace> =
        place.sdkPlace?.let { resolveAddressObservable(it) } ?: Single.just(place)

    /**
     * Copies the calculated route's length, both travel time estimates scaled by 1000 (a duration
     * of 90 becomes 90000) and a MapRoute for display; a missing estimate leaves that time null.
     * retry(3) rebuilds the plan and recalculates on failure.
     */
    override fun evaluateLength(route: JlrRoute): Single<JlrRoute> =
        toRoutePlanSingle(route)
            .flatMap { calculateRouteFrom(it) }
            .map {
                route.copy(
                    length = it.length,
                    time = it.getTtaExcludingTraffic(Route.WHOLE_ROUTE)
                        ?.duration
                        ?.times(1000),
                    timeIncludingTraffic = it.getTtaIncludingTraffic(Route.WHOLE_ROUTE)
                        ?.duration
                        ?.times(1000),
                    displayableRoute = MapRoute(it)
                )
            }
            .retry(3)
            .subscribeOn(ioScheduler)

    /**
     * Reattaches the original SDK place to the fetched result, so later tag and route calls refer
     * to the stored place. Any failure, including no result with a matching name, falls back to a
     * place built from the SDK place alone; that fallback is built when this method is called.
     */
    private fun resolveAddressObservable(sdkPlace: SdkPlace): Single<JlrPlace> =
        fetchPlaceMetadata(sdkPlace)
            .subscribeOn(ioScheduler)
            .map { jlrPlace ->
                jlrPlace.sdkPlace = sdkPlace
                jlrPlace
            }
            .onErrorReturnItem(sdkPlace.toJlrPlace())

    /**
     * Existing active routes are deleted before the new route is built and saved with the ACTIVE
     * tag, so getActiveRoute, which takes the first route with that tag, finds the new one.
     */
    override fun setActiveRoute(route: JlrRoute): Completable =
        deleteActiveRoute()
            .andThen(Single.fromCallable { route.toMultimodalRoute() })
            .flatMapCompletable { saveRoute(it) }
            .subscribeOn(ioScheduler)

    /**
     * Takes the first stored ACTIVE route, replaces its start with the vehicle's current location,
     * and fails with NullPointerException when no route is stored or conversion returns null. When
     * the end has no address, one is resolved and written into the end place before the route is
     * emitted.
     */
    override fun getActiveRoute(vehicleLocation: JlrCoordinate): Single<JlrRoute> =
        Single.fromCallable {
            val activeRoute = RouteProvider.getByTag(RouteIdentifier.ACTIVE)
                .firstOrNull()
                ?.let {
                    it.toJlrRoute()?.copy(
                        start = JlrPlace(vehicleLocation)
                    ) ?: throw NullPointerException("Active route could not be converted")
                }

            activeRoute ?: throw NullPointerException("There is no active route saved")
        }.flatMap { route ->
            if (route.end.address.isNullOrEmpty()) {
                resolveAddress(route.end).map { addressedPlace ->
                    route.end.address = addressedPlace.address
                    route
                }
            } else {
                Single.just(route)
            }
        }.subscribeOn(ioScheduler)

    override fun deleteActiveRoute(): Completable =
        Completable.fromCallable {
            // Deletes every route carrying the ACTIVE tag; with none stored, the list passed to
            // deleteAll is empty.
            RouteProvider.deleteAll(
                RouteProvider.getByTag(RouteIdentifier.ACTIVE)
            )
        }.subscribeOn(ioScheduler)

    /**
     * Any failure while reading stored options yields a default JlrRouteOptions instead of an
     * error.
     */
    override fun getDefaultRouteOptions(): Single<JlrRouteOptions> =
        Single.fromCallable {
            DefaultRouteOptionsProvider.get().toJlrRouteOptions()
        }.subscribeOn(ioScheduler).onErrorReturnItem(JlrRouteOptions())

    override fun setDefaultRouteOptions(routeOptions: JlrRouteOptions): Completable =
        Completable.fromCallable {
            DefaultRouteOptionsProvider.save(routeOptions.toSdkRouteOptions())
        }.subscribeOn(ioScheduler)

    /**
     * Stored places with the tag are read in last-used order, converted, given an address and then
     * a distance from the user. concatMapEager runs the work for each place concurrently but emits
     * in source order, so the list keeps the last-used order.
     */
    override fun getPlaces(tag: PlaceIdentifier, userLocation: JlrCoordinate): Single<List<JlrPlace>> =
        Single.fromCallable {
            PlaceProvider.getByTag(tag, SortMethod.LASTUSED)
        }.flatMapObservable { Observable.fromIterable(it) }
            .map { it.toJlrPlace() }
            .concatMapEager { resolveAddress(it).toObservable() }
            .concatMapEager { measureDistance(it, userLocation.toGeoLocation()).toObservable() }
            .toList()
            .subscribeOn(ioScheduler)

    /**
     * Adds a tag stamped with the current time in milliseconds to the place returned by
     * matchPlaceWithExisting, then saves that place.
     */
    override fun addTagToPlace(tag: PlaceIdentifier, place: JlrPlace): Completable =
        Completable.fromCallable {
            PlaceProvider.matchPlaceWithExisting(place.toSdkPlace()).also {
                val placeTag = PlaceTag(tag).apply {
                    setLastTimeUsed(System.currentTimeMillis())
                }

                it.addTag(placeTag)
                PlaceProvider.save(it)
            }
        }.subscribeOn(ioScheduler)

    /**
     * Mirror of addTagToPlace: removes the tag from the matched place and saves it.
     */
    override fun removeTagFromPlace(tag: PlaceIdentifier, place: JlrPlace): Completable =
        Completable.fromCallable {
            PlaceProvider.matchPlaceWithExisting(place.toSdkPlace()).also {
                it.removeTag(tag)
                PlaceProvider.save(it)
            }
        }.subscribeOn(ioScheduler)

    /**
     * Counts stored places with the tag, using getByTag's default sort.
     */
    override fun countPlaces(tag: PlaceIdentifier): Single<Int> =
        Single.fromCallable { PlaceProvider.getByTag(tag).size }
            .subscribeOn(ioScheduler)

    override fun matchSinglePlace(place: JlrPlace): Single<JlrPlace> =
        Single.fromCallable { place.matchPlace() }
            .subscribeOn(ioScheduler)

    /**
     * Every input place is returned, and those with a stored match are mutated to carry its tags
     * and SDK place.
     */
    override fun matchPlaces(places: List<JlrPlace>): Single<List<JlrPlace>> =
        Single.fromCallable { places.map { it.matchPlace() } }
            .subscribeOn(ioScheduler)

    /**
     * Turns a callback-based DiscoveryRequest into a Single. A null or empty page becomes an empty
     * result with no next page. Otherwise only items whose result type is PLACE and which are
     * PlaceLink instances are kept, together with the page's next-page request.
     */
    private fun performDiscovery(discoveryRequest: DiscoveryRequest): Single<RequestResult> = Single.create<RequestResult> {
        discoveryRequest.execute { discoveryResultPage: DiscoveryResultPage?, errorCode: ErrorCode? ->
            when {
                // CANCELLED does not count as failure here, so a cancelled request falls through
                // to the empty-page check.
                isFailure(errorCode) ->
                    it.onError(Exception("Search failed: ${errorCode?.name}"))
                discoveryResultPage?.items.isNullOrEmpty() -> it.onSuccess(RequestResult(emptyList(), null))
                else -> it.onSuccess(
                    RequestResult(
                        discoveryResultPage!!.items
                            .filter { it.resultType == DiscoveryResult.ResultType.PLACE }
                            .mapNotNull { it as? PlaceLink },
                        discoveryResultPage.nextPageRequest
                    )
                )
            }
        }
        // Disposing cancels the request; observeOn moves delivery from the SDK callback thread
        // onto the io scheduler.
        it.setCancellable { discoveryRequest.cancel() }
    }.observeOn(ioScheduler)

    /**
     * Rebuilds a JlrRoute from the destinations of the route's segments, each matched against
     * stored places: the first is the start, the last is the end, and any in between become
     * waypoints. Fewer than two destinations return null.
     */
    private fun MultimodalRoute.toJlrRoute(): JlrRoute? {
        val multimodalRoute = this
        val places =
            segments.map { routedSegment -> routedSegment.destination }

        var jlrRoute: JlrRoute? = null
        if (places.size >= 2) {
            val start = PlaceProvider.matchPlaceWithExisting(places.first()).toJlrPlace()
            val end = PlaceProvider.matchPlaceWithExisting(places.last()).toJlrPlace()
            var wayPoints: List<JlrPlace>? = null
            // With 3 destinations the middle one is the only waypoint; with 5, subList(1, 4) takes
            // indices 1 to 3 as three waypoints; with exactly 2, waypoints stays null rather than
            // empty.
            if (places.size == 3) {
                wayPoints = listOf(PlaceProvider.matchPlaceWithExisting(places[1]).toJlrPlace())
            } else if (places.size > 3) {
                wayPoints = places.subList(1, places.lastIndex)
                    .map { PlaceProvider.matchPlaceWithExisting(it).toJlrPlace() }
            }
            // The active flag is read from the route's own ACTIVE tag.
            jlrRoute = JlrRoute(multimodalRoute.name, start, end, wayPoints, multimodalRoute.hasTag(RouteIdentifier.ACTIVE))
        }

        return jlrRoute
    }

    private fun saveRoute(route: MultimodalRoute): Completable =
        Completable.fromCallable { route.saveRouteTagged() }.subscribeOn(ioScheduler)

    /**
     * The tag is added before saving, so it is stored together with the route.
     */
    private fun MultimodalRoute.saveRouteTagged() {
        addTag(RouteTag(RouteIdentifier.ACTIVE))
        RouteProvider.save(this)
    }

    /**
     * Writes the straight-line distance from the place to the location into the place itself,
     * rounded to the nearest integer (1234.6 becomes 1235), and emits the same instance.
     */
    private fun measureDistance(place: JlrPlace, location: GeoLocation): Single<JlrPlace> =
        Single.fromCallable {
            place.apply {
                distance = place.coordinate.toGeoLocation().toGeoCoordinate()
                    .distanceTo(location.toGeoCoordinate())
                    .roundToInt()
            }
        }

    /**
     * calculateRoute drives the emitter, and results are observed on the io scheduler.
     */
    private fun calculateRouteFrom(plan: RoutePlan): Single<Route> =
        Single.create<Route> { calculateRoute(plan, it) }.observeOn(ioScheduler)

    /**
     * Results are centred on the location; a range, when given, also limits the area to that
     * radius around the same point. Each page holds up to 20 results.
     */
    private fun buildSearchRequest(searchTerm: String, searchRange: Int?, searchLocation: GeoLocation): SearchRequest =
        SearchRequest(searchTerm).apply {
            val geoCoordinate = searchLocation.toGeoCoordinate()
            setSearchCenter(geoCoordinate)
            if (searchRange != null) setSearchArea(geoCoordinate, searchRange)
            setCollectionSize(20)
        }

    /**
     * Every id of the category is added to one filter, and a range is applied the same way as in
     * buildSearchRequest.
     */
    private fun buildExploreRequest(searchRange: Int?, category: SendToCarCategory, searchLocation: GeoLocation) =
        ExploreRequest().apply {
            val geoCoordinate = searchLocation.toGeoCoordinate()
            setSearchCenter(geoCoordinate)
            if (searchRange != null) setSearchArea(geoCoordinate, searchRange)
            setCategoryFilter(CategoryFilter().apply {
                category.hereCategoryIds.forEach { add(it) }
            })
        }

    /**
     * Wrapping the conversion in fromCallable defers it until subscription.
     */
    private fun toGeoLocationSingle(jlrCoordinate: JlrCoordinate): Single<GeoLocation> =
        Single.fromCallable { jlrCoordinate.toGeoLocation() }

    /**
     * Searches by name at the place's position, resolves the results and returns the first whose
     * name equals the SDK place's name exactly. If none match, first() throws, and retry(3)
     * repeats the entire search.
     */
    private fun fetchPlaceMetadata(place: SdkPlace): Single<JlrPlace> =
        Single.fromCallable { buildPlaceSearchRequest(place) }
            .flatMap { request -> performDiscovery(request) }
            .map { it.placesLinks }
            .compose { it.toResolvedPlaces() }
            .map { it.filter { jlrPlace -> jlrPlace.name == place.name } }
            .map { it.first() }
            .subscribeOn(ioScheduler)
            .retry(3)

    /**
     * Uses a search area of radius 1 around the stored position, narrowed by postal code when an
     * address exists; a null name searches for an empty term.
     */
    private fun buildPlaceSearchRequest(place: SdkPlace) = SearchRequest(place.name ?: "").apply {
        setSearchArea(place.position.toGeoCoordinate(), 1)
        place.address?.let { setAddressFilter(AddressFilter().setZipCode(it.postalCode)) }
    }

    /**
     * A link without a details request fails at once, and a null place without an error code also
     * fails, so subscribers get either a Place or an error.
     */
    private fun fetchPlaceDetails(placeLink: PlaceLink): Single<Place> = Single.create<Place> { emitter ->
        placeLink.detailsRequest?.let { request ->
            request.execute { place, errorCode ->
                when {
                    isFailure(errorCode) ->
                        emitter.onError(Exception("Place detail As request failed: ${errorCode?.name}"))
                    place == null ->
                        emitter.onError(Exception("Place details response was invalid"))
                    else ->
                        emitter.onSuccess(place)
                }
            }
            emitter.setCancellable { request.cancel() }
        } ?: emitter.onError(Exception("Place details request was not found"))
    }.observeOn(ioScheduler)

    /**
     * The link supplies distance and categories, and the details supply coordinates, name,
     * contacts and address. Missing coordinates throw, and toResolvedPlaces then skips the place.
     */
    private fun PlaceLink.toJlrPlace(place: Place): JlrPlace {
        // Maps the link's category id to every non-favourites category listing it; when none
        // match, the place gets null categories.
        val categories = category?.id?.let { categoriesForHereId(it) } ?: emptyList()
        return JlrPlace(
            coordinate = place.location?.coordinate?.toJlrCoordinate()
                ?: throw NullPointerException("Place does not have any coordinates!"),
            name = place.name,
            tags = JlrPlace.TagData(),
            metadata = place.toMetadata(),
            distance = distance.toInt(),
            address = place.location?.address?.text,
            categories = categories.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Only "website" and "phone" contacts and the "openingHours" attribute are read, and a later
     * contact of the same type overwrites an earlier one. Opening hours are split on "<br/>", so
     * "Mon 9-17<br/>Tue 9-17" gives two entries.
     */
    private fun Place.toMetadata() = JlrPlace.Metadata().apply {
        contacts.forEach {
            when (it.type) {
                "website" -> webContact = it.value
                "phone" -> phoneContact = it.value
            }
        }
        extendedAttributes.forEach {
            when (it.id) {
                "openingHours" -> openingHours = it.text.split("<br/>")
            }
        }
    }

    private fun toRoutePlanSingle(route: JlrRoute): Single<RoutePlan> =
        Single.fromCallable { buildRoutePlan(route) }.subscribeOn(ioScheduler)

    /**
     * Waypoints are added in travel order: start, each intermediate waypoint, then end. Missing
     * settings default to FASTEST and default options.
     */
    private fun buildRoutePlan(route: JlrRoute): RoutePlan = RoutePlan().also { plan ->
        plan.setRouteOptions((route.settings?.options ?: JlrRouteOptions()).toHereRouteOptions(route.settings?.type ?: JlrRouteType.FASTEST))
        plan.addWaypoint(RouteWaypoint(route.start.coordinate.toGeoCoordinate()))
        route.waypoints.orEmpty().forEach { plan.addWaypoint(RouteWaypoint(it.coordinate.toGeoCoordinate())) }
        plan.addWaypoint(RouteWaypoint(route.end.coordinate.toGeoCoordinate()))
    }

    // Places whose details cannot be fetched are skipped
    private fun Single<List<PlaceLink>>.toResolvedPlaces(): Single<List<JlrPlace>> = this.flatMapObservable {
        Observable.fromIterable(it)
    }.concatMapEager {
        // concatMapEager fetches details for all links at once yet keeps the original result
        // order; each resolved place is then matched against stored places to pick up tags.
        fetchPlaceDetails(it)
            .map { place ->
                it.toJlrPlace(place)
            }
            .toObservable()
            .onErrorResumeNext(Observable.empty<JlrPlace>())
    }
        .map { it.matchPlace() }
        .toList()

    /**
     * A stored SDK address text is used without any request. Otherwise the coordinate is reverse
     * geocoded, and a found address is written onto the place and onto its SDK place when present.
     * Failures are retried three times, after which the place is returned with its address
     * unchanged.
     */
    private fun resolveAddress(place: JlrPlace): Single<JlrPlace> {
        place.sdkPlace?.address?.text?.let {
            place.address = it
            return Single.just(place)
        }
        return Single.fromCallable { place.coordinate.toGeoLocation().toGeoCoordinate() }
            .flatMap { reverseGeocode(it) }
            .map {
                val address = it.address

                address?.let {
                    place.address = it.text
                    // The converted address is given the geocoder's text explicitly, so
                    // sdkPlace.address.text matches place.address afterwards.
                    place.sdkPlace?.address = AddressConverter.fromMpaAddress(it).apply {
                        text = address.text
                    }
                }

                return@map place
            }
            .retry(3)
            .onErrorReturnItem(place)
    }

    /**
     * The origin is the matched start place, followed by one segment per waypoint and one for the
     * end, all by car with the same options and route type. Without a route name, the end place's
     * name is used.
     */
    private fun JlrRoute.toMultimodalRoute(): MultimodalRoute {
        val transportMode = settings?.type ?: JlrRouteType.FASTEST
        val routeOptions = settings?.options ?: JlrRouteOptions()
        val routeBuilder = RouteBuilder().apply {
            setName(this@toMultimodalRoute.name ?: this@toMultimodalRoute.end.name)
            setOrigin(PlaceProvider.matchPlaceWithExisting(this@toMultimodalRoute.start.toSdkPlace()))
            this@toMultimodalRoute.waypoints?.forEach { addSegment(it.buildRouteSegment(transportMode, routeOptions)) }
            addSegment(this@toMultimodalRoute.end.buildRouteSegment(transportMode, routeOptions))
        }

        return routeBuilder.build()
    }

    private fun JlrPlace.buildRouteSegment(
        transportMode: JlrRouteType,
        routeOptions: JlrRouteOptions
    ): RouteSegment = RouteSegment.Builder()
        .setDestination(PlaceProvider.matchPlaceWithExisting(toSdkPlace()))
        .setTransportationMode(TransportationMode.CAR)
        .setRouteOptions(routeOptions.toSdkRouteOptions())
        .setRouteType(transportMode.toSdkRouteType())
        .build()

    private fun GeoCoordinate.toJlrCoordinate(): JlrCoordinate = JlrCoordinate(latitude, longitude)

    /**
     * Keeps the SDK place on the result, so converting back with toSdkPlace reuses it instead of
     * building a new one; a null name becomes empty.
     */
    private fun SdkPlace.toJlrPlace(): JlrPlace =
        JlrPlace(
            coordinate = position.toGeoCoordinate().toJlrCoordinate(),
            name = name ?: "",
            tags = toTagData(),
            address = address?.text,
            sdkPlace = this
        )

    /**
     * Returns the cached SDK place when present; otherwise builds one from the coordinate and name
     * with only the address text set.
     */
    private fun JlrPlace.toSdkPlace(): SdkPlace =
        this.sdkPlace ?: SdkPlace(
            coordinate.toGeoLocation(),
            name
        ).apply {
            setAddress(SdkAddress().also { it.setText(this@toSdkPlace.address) })
        }

    /**
     * Storage and the router use different route type enums, hence this mapping and
     * toHereRouteType; both cover every JlrRouteType value.
     */
    private fun JlrRouteType.toSdkRouteType() = when (this) {
        JlrRouteType.FASTEST -> RouteType.FASTEST
        JlrRouteType.SHORTEST -> RouteType.SHORTEST
        JlrRouteType.BALANCED -> RouteType.BALANCED
    }

    private fun JlrRouteType.toHereRouteType() = when (this) {
        JlrRouteType.FASTEST -> RouteOptions.Type.FASTEST
        JlrRouteType.SHORTEST -> RouteOptions.Type.SHORTEST
        JlrRouteType.BALANCED -> RouteOptions.Type.BALANCED
    }

    /**
     * When a stored match is found, this place takes its tags and the stored SDK place, and that
     * stored place gets this place's address text if it has no address. The same instance is
     * returned in either case.
     */
    private fun JlrPlace.matchPlace() =
        PlaceProvider.matchPlaceWithExisting(this.toSdkPlace())?.let {
            this.apply {
                tags = it.toTagData()
                sdkPlace = it.also { place ->
                    if (place.address == null) {
                        place.setAddress(SdkAddress().also { sdkAddress -> sdkAddress.setText(address) })
                    }
                }
            }
        } ?: this

    /**
     * Arguments are passed in the order work, home, favourite, recent.
     */
    private fun SdkPlace.toTagData(): JlrPlace.TagData = JlrPlace.TagData(
        hasTag(PlaceIdentifier.WORK),
        hasTag(PlaceIdentifier.HOME),
        hasTag(PlaceIdentifier.FAVORITE),
        hasTag(PlaceIdentifier.RECENT)
    )

    /**
     * The seven options are read in the same order in which toSdkRouteOptions sets them.
     */
    private fun SdkRouteOptions.toJlrRouteOptions(): JlrRouteOptions = JlrRouteOptions(
        isEnabled(SdkRouteOptions.Option.MOTORWAYS),
        isEnabled(SdkRouteOptions.Option.TOLL_ROADS),
        isEnabled(SdkRouteOptions.Option.FERRIES),
        isEnabled(SdkRouteOptions.Option.TUNNELS),
        isEnabled(SdkRouteOptions.Option.UNPAVED_ROADS),
        isEnabled(SdkRouteOptions.Option.MOTORAIL_TRAINS),
        isEnabled(SdkRouteOptions.Option.CARPOOL)
    )

    private fun JlrRouteOptions.toSdkRouteOptions(): SdkRouteOptions = SdkRouteOptions.Builder()
        .setEnabled(SdkRouteOptions.Option.MOTORWAYS, allowMotorways)
        .setEnabled(SdkRouteOptions.Option.TOLL_ROADS, allowTollRoads)
        .setEnabled(SdkRouteOptions.Option.FERRIES, allowFerries)
        .setEnabled(SdkRouteOptions.Option.TUNNELS, allowTunnels)
        .setEnabled(SdkRouteOptions.Option.UNPAVED_ROADS, allowUnpavedRoads)
        .setEnabled(SdkRouteOptions.Option.MOTORAIL_TRAINS, allowMotorRailTrains)
        .setEnabled(SdkRouteOptions.Option.CARPOOL, allowCarPool)
        .build()

    /**
     * Router names differ: motorways map to highways, unpaved roads to dirt roads, and motorail
     * trains to car shuttle trains. Only one route is requested, and calculateRoute takes the
     * first result.
     */
    private fun JlrRouteOptions.toHereRouteOptions(type: JlrRouteType): RouteOptions = RouteOptions().also {
        it.setHighwaysAllowed(allowMotorways)
        it.setTollRoadsAllowed(allowTollRoads)
        it.setFerriesAllowed(allowFerries)
        it.setTunnelsAllowed(allowTunnels)
        it.setDirtRoadsAllowed(allowUnpavedRoads)
        it.setCarShuttleTrainsAllowed(allowMotorRailTrains)
        it.setCarpoolAllowed(allowCarPool)
        it.setRouteType(type.toHereRouteType())
        it.setTransportMode(RouteOptions.TransportMode.CAR)
        it.setRouteCount(1)
    }

    private fun JlrCoordinate.toGeoLocation(): GeoLocation = GeoLocation(latitude, longitude)

    private fun JlrCoordinate.toGeoCoordinate(): GeoCoordinate = GeoCoordinate(latitude, longitude)

    /**
     * Wraps the text in bold markup, so "park" becomes "<b>park</b>".
     */
    private fun highlightText(text: String): String = "<b>$text</b>"

    /**
     * Fails both on an error code and on a null location, so downstream map functions receive a
     * location.
     */
    private fun reverseGeocode(geoCoordinate: GeoCoordinate): Single<Location> = Single.create<Location> { emitter ->
        val reverseGeocodeRequest = ReverseGeocodeRequest(geoCoordinate)
        reverseGeocodeRequest.execute { location, errorCode ->
            when {
                isFailure(errorCode) -> emitter.onError(Exception("Reverse geocode failed: ${errorCode?.name}"))
                location == null -> emitter.onError(Exception("Invalid reverse geocode result"))
                else -> emitter.onSuccess(location)
            }
        }
        emitter.setCancellable { reverseGeocodeRequest.cancel() }
    }.observeOn(ioScheduler)

    /**
     * Null, NONE and CANCELLED count as success, and any other code counts as failure.
     */
    private fun isFailure(errorCode: ErrorCode?): Boolean = errorCode != null && !listOf(ErrorCode.NONE, ErrorCode.CANCELLED).contains(errorCode)

    /**
     * The traffic penalty mode OPTIMAL is set on the router before the calculation starts.
     */
    private fun calculateRoute(route: RoutePlan, emitter: SingleEmitter<Route>) {
        val coreRouter = CoreRouter()
        val dynamicPenalty = DynamicPenalty()
        dynamicPenalty.setTrafficPenaltyMode(Route.TrafficPenaltyMode.OPTIMAL)
        coreRouter.setDynamicPenalty(dynamicPenalty)
        coreRouter.calculateRoute(route, object : Router.Listener<List<RouteResult>, RoutingError> {
            override fun onProgress(progress: Int) {
                // not needed
            }

            override fun onCalculateRouteFinished(
                result: List<RouteResult>?,
                error: RoutingError
            ) {
                // NONE emits the first result's route, and a null or empty result list is reported
                // as Unknown; any other error code becomes Unknown carrying the error name.
                when (error) {
                    RoutingError.NONE -> {
                        val bestResult = result?.firstOrNull()?.route
                        if (bestResult != null) {
                            emitter.onSuccess(bestResult)
                        } else {
                            emitter.onError(JlrCalculationException.Unknown("Route result was null without error"))
                        }
                    }
                    // Fails with ViolatesOptions unless the first result's violated set is exactly
                    // BLOCKED_ROADS alone; a set with BLOCKED_ROADS plus any other option also
                    // fails.
                    RoutingError.VIOLATES_OPTIONS -> {
                        val bestResult = result?.firstOrNull()
                        // A route that only violates blocked roads is still usable
                        if (bestResult != null && bestResult.violatedOptions == EnumSet.of(RouteResult.ViolatedOption.BLOCKED_ROADS)) {
                            emitter.onSuccess(bestResult.route)
                        } else {
                            emitter.onError(JlrCalculationException.ViolatesOptions)
                        }
                    }
                    else -> emitter.onError(JlrCalculationException.Unknown(error.name))
                }
            }
        })
        // Disposing the Single cancels the routing calculation.
        emitter.setCancellable { coreRouter.cancel() }
    }

    /**
     * FAVOURITES is excluded, and one id can map to several categories that share it.
     */
    private fun categoriesForHereId(category: String): List<SendToCarCategory> =
        SendToCarCategory.values()
            .filter { it != SendToCarCategory.FAVOURITES }
            .filter { it.hereCategoryIds.contains(category) }

    /**
     * One discovery page: its place links and the request for the following page, which is null on
     * the last page.
     */
    private data class RequestResult(
        val placesLinks: List<PlaceLink>,
        val nextPageRequest: DiscoveryRequest?
    )

    /**
     * Key for the relays map; as a data class, equal category and context pairs produce equal
     * keys.
     */
    private data class CategoryRequestIdentifier(
        val category: SendToCarCategory,
        val context: CategoryContext
    )
}
