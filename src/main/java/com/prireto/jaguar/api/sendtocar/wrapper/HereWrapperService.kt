/*
 * Declares the reactive calls for the HERE-backed send-to-car features: user lifecycle (setup,
 * refresh, stop, reset), place search, auto-suggest and category explore with paging, place
 * matching and metadata, route options, the active route, and tagged places. Each call returns a
 * Completable or a Single. Paging is split into two steps: one call fetches the next-page
 * DiscoveryRequest, and a second call runs that request.
 */
package com.prireto.jaguar.api.sendtocar.wrapper

import com.here.android.mpa.search.DiscoveryRequest
import com.here.automotive.sdk.mobile.place.PlaceIdentifier
import com.prireto.jaguar.api.sendtocar.auth.HereAuth
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import io.reactivex.Completable
import io.reactivex.Single

interface HereWrapperService {

    /**
     * @param userId the id of the user
     */
    fun setup(userId: String): Completable

    fun refresh(auth: HereAuth): Completable

    fun stop(): Completable

    /**
     * @param userId the new "current" user id
     */
    fun reset(userId: String): Completable

    /**
     * @param searchRange The range for which places can be retrieved, null by default
     */
    fun search(
        searchTerm: String,
        searchLocation: JlrCoordinate,
        searchRange: Int? = null
    ): Single<List<JlrPlace>>

    fun autoSuggest(
        inputText: String,
        searchLocation: JlrCoordinate
    ): Single<List<JlrSuggestion>>

    fun matchSinglePlace(place: JlrPlace): Single<JlrPlace>

    fun matchPlaces(places: List<JlrPlace>): Single<List<JlrPlace>>

    /**
     * The request comes wrapped in NextRequestHolder because an RxJava Single cannot emit null. A
     * non-null nextRequest is the value to pass to requestNextSearchPage.
     */
    fun getNextPageSearchRequest(): Single<NextRequestHolder>

    fun requestNextSearchPage(nextPageRequest: DiscoveryRequest): Single<List<JlrPlace>>

    /**
     * @param searchRange The range for which places can be retrieved, null by default
     */
    fun explore(
        category: SendToCarCategory,
        categoryContext: CategoryContext,
        searchLocation: JlrCoordinate,
        searchRange: Int? = null
    ): Single<List<JlrPlace>>

    /**
     * Takes the same category and context as explore. The request it returns is handed to
     * requestNextExplorePage together with that same pair.
     */
    fun getNextPageExploreRequest(
        category: SendToCarCategory,
        categoryContext: CategoryContext
    ): Single<NextRequestHolder>

    fun requestNextExplorePage(
        category: SendToCarCategory,
        categoryContext: CategoryContext,
        nextPageRequest: DiscoveryRequest
    ): Single<List<JlrPlace>>

    fun getDefaultRouteOptions(): Single<JlrRouteOptions>

    fun setDefaultRouteOptions(routeOptions: JlrRouteOptions): Completable

    fun evaluateLength(route: JlrRoute): Single<JlrRoute>

    fun setActiveRoute(route: JlrRoute): Completable

    fun deleteActiveRoute(): Completable

    fun getActiveRoute(vehicleLocation: JlrCoordinate): Single<JlrRoute>

    /**
     * Needs the user's location, whereas countPlaces needs only the tag.
     */
    fun getPlaces(tag: PlaceIdentifier, userLocation: JlrCoordinate): Single<List<JlrPlace>>

    fun countPlaces(tag: PlaceIdentifier): Single<Int>

    fun addTagToPlace(tag: PlaceIdentifier, place: JlrPlace): Completable

    fun removeTagFromPlace(tag: PlaceIdentifier, place: JlrPlace): Completable

    fun getPlaceAt(coordinate: JlrCoordinate): Single<JlrPlace>

    fun requestPlaceMetadata(place: JlrPlace): Single<JlrPlace>

    /**
     * nextRequest may be null, so callers must check it before requesting another page.
     */
    data class NextRequestHolder(
        val nextRequest: DiscoveryRequest?
    )
}
