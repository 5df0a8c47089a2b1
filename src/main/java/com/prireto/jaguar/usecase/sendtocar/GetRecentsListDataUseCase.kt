/*
 * Builds the send-to-car recents list for one user location by joining three streams with
 * combineLatest. The first is the active route, re-emitted with the traffic flag whenever map
 * settings change. The second is the recent places, re-emitted with a deletion mark as deletion
 * events arrive. The third is user info, which supplies units. Every time any of the three emits,
 * a fresh list is built: the active route first, then the recents, each unit-aware item given the
 * user's units, and repeated destinations removed. combineLatest emits nothing until all three
 * sources have emitted at least once.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.here.HereMapSettings
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites.RouteListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem.DisplayType
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.UnitsDisplayingListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import com.prireto.jaguar.utils.Optional
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Named

class GetRecentsListDataUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val userInfoRepository: UserInfoRepository,
    private val getActiveRouteUseCase: GetActiveRouteUseCase,
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val hereMapRepository: HereMapRepository,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservableWithParams<List<SendToCarListItem>, JlrCoordinate>() {

    /**
     * Adapter so buildSendToCarList can be handed to combineLatest, which needs an RxJava
     * Function3.
     */
    private val listCombiner: Function3<Optional<RouteListItem>, List<PlaceListItem>, UserInfo, List<SendToCarListItem>> =
        Function3 { activeRoute: Optional<RouteListItem>, recentsList: List<PlaceListItem>, userInfo: UserInfo ->
            buildSendToCarList(activeRoute, recentsList, userInfo)
        }

    private fun buildSendToCarList(
        activeRoute: Optional<RouteListItem>,
        recentsList: List<PlaceListItem>,
        userInfo: UserInfo
    ): List<SendToCarListItem> =
        ArrayList<SendToCarListItem>().apply {
            // The route goes in before the recents so that, when its end matches a recent place,
            // the dedupe below keeps the route and drops the place.
            activeRoute.value?.also { add(it) }
            // Copies force the RECENT display type without altering the items produced upstream.
            addAll(recentsList.map { it.copy(forcedDisplayType = DisplayType.RECENT) })
        }.map { item ->
            item.apply {
                // Only items implementing UnitsDisplayingListItem get the user's units; others
                // pass through unchanged.
                if (this is UnitsDisplayingListItem) {
                    units = userInfo.userPreferences.unitsOfMeasurement
                }
            }
        }.fold(HashSet<Any>() to ArrayList<SendToCarListItem>(), { (ids, list), item ->
            // Keep only the first item for each destination
            val id = when (item) {
                is RouteListItem -> item.route.end.distinctIdentifier
                is PlaceListItem -> item.place.distinctIdentifier
                else -> item.hashCode()
            }
            // HashSet.add returns false for an id already seen, so later duplicates are skipped.
            // Example: route ending at A, recents A and B gives route, B. Items of other types are
            // keyed by hashCode.
            if (ids.add(id)) {
                list.add(item)
            }
            ids to list
        }).second

    /**
     * switchMap drops the traffic subscription for the previous route each time a new active route
     * arrives.
     */
    private fun observeActiveRoute(currentUserLocation: JlrCoordinate): Observable<Optional<RouteListItem>> {
        return getActiveRouteUseCase.execute(currentUserLocation).switchMap(this::observeRouteWithTraffic)
            .map(this::toRouteListItem)
    }

    /**
     * Emits once per map-settings emission, pairing the same route with the latest traffic flag.
     */
    private fun observeRouteWithTraffic(activeRoute: Optional<JlrRoute>) =
        hereMapRepository.onMapSettingsChanged().map(HereMapSettings::isTrafficEnabled)
            .map { isTrafficEnabled -> activeRoute to isTrafficEnabled }

    /**
     * An empty Optional stays empty. A present route is copied and wrapped with its traffic flag.
     */
    private fun toRouteListItem(routeWithTraffic: Pair<Optional<JlrRoute>, Boolean>): Optional<RouteListItem> {
        return Optional(routeWithTraffic.first.value?.copy()?.let { activeRoute ->
            RouteListItem(activeRoute, routeWithTraffic.second)
        })
    }

    /**
     * A failed fetch becomes an empty list, so the error never reaches combineLatest and the list
     * still shows. The recents are fetched once; later emissions come only from deletion events.
     */
    private fun observeRecentPlaces(currentUserLocation: JlrCoordinate): Observable<List<PlaceListItem>> {
        return placeRepository
            .getRecentPlaces(currentUserLocation)
            .onErrorReturnItem(emptyList())
            .toObservable()
            .map(this::toPlaceListItems)
            .flatMap(this::mergeRecentDeletions)
            .observeOn(computationScheduler)
    }

    /**
     * First emits the list with isDeleting cleared on all items. Then, for each RecentDeleting
     * event, it emits the original list with the matching place marked. Marks do not accumulate:
     * deleting A then B yields a list with only B marked.
     */
    private fun mergeRecentDeletions(recentsList: List<PlaceListItem>): ObservableSource<List<PlaceListItem>> {
        return Observable.merge(
            Observable.just(recentsList.map { it.copy(isDeleting = false) }),
            observeRecentDeletions().map { deletingItem -> markDeletedPlaces(recentsList, deletingItem) })
    }

    /**
     * Matches on distinctIdentifier; if no item matches, the list is emitted unchanged.
     */
    private fun markDeletedPlaces(recentsList: List<PlaceListItem>, deletingItem: JlrPlace): MutableList<PlaceListItem> =
        recentsList.map { place ->
            if (place.place.distinctIdentifier == deletingItem.distinctIdentifier) {
                place.copy(isDeleting = true)
            } else {
                place
            }
        }.toMutableList()

    private fun toPlaceListItems(placeList: List<JlrPlace>): MutableList<PlaceListItem> {
        return placeList.map { place -> PlaceListItem(place) }.toMutableList()
    }

    private fun observeRecentDeletions(): Observable<JlrPlace> {
        return sendToCarEventProvider.onEvent().filter(this::isRecentDeleting).map(this::getDeletedRecentPlace)
    }

    /**
     * The cast in getDeletedRecentPlace relies on this filter having passed only RecentDeleting
     * events.
     */
    private fun isRecentDeleting(event: SendToCarEventProvider.Event) = event is SendToCarEventProvider.Event.RecentDeleting

    private fun getDeletedRecentPlace(event: SendToCarEventProvider.Event) =
        (event as SendToCarEventProvider.Event.RecentDeleting).recentItem

    /**
     * User info is moved to the computation scheduler, as the recents stream is, before combining.
     */
    override fun buildObservable(params: JlrCoordinate): Observable<List<SendToCarListItem>> =
        Observable.combineLatest(
            observeActiveRoute(params),
            observeRecentPlaces(params),
            userInfoRepository.onUserInfoChanged().observeOn(computationScheduler),
            listCombiner
        )
}
