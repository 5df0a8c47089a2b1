/*
 * Builds the list shown for a place category. It starts from the best available location.
 * FAVOURITES reloads on every sync event, and every other category runs a searched query that can
 * use a custom location and range. Each list is moved to the computation scheduler and its raw
 * places are published to the place repository. Units are then applied and a place counter is put
 * in front. Any error replaces the stream with a single empty list, which also ends it.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.PlacesRequestContext
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.CounterListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class GetCategoryDataUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val applyUnitsUseCase: ApplyUnitsUseCase,
    private val getFavouritesUseCase: GetFavouritesUseCase,
    private val searchSyncEventUseCase: SearchSyncEventUseCase,
    private val locationProvider: SendToCarLocationProvider,
    private val getSearchedCategoryDataUseCase: GetSearchedCategoryDataUseCase,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservableWithParams<List<SendToCarListItem>, GetCategoryDataUseCase.Params>() {

    override fun buildObservable(params: Params): Observable<List<SendToCarListItem>> {
        // Publishing runs before units are applied, so the repository receives places without unit
        // formatting. switchMap drops unit work for an older list once a newer list arrives.
        return locationProvider.getBestAvailableLocation(params.hasLocationPermission)
            .flatMapObservable { fetchCategoryData(params, it) }
            .observeOn(computationScheduler)
            .doOnNext { publishPlaces(params, it) }
            .switchMap { applyUnits(it) }
            .map { prependCounter(it) }
            .onErrorReturnItem(emptyList())
    }

    private fun fetchCategoryData(
        params: GetCategoryDataUseCase.Params,
        location: JlrCoordinate
    ): Observable<List<SendToCarListItem>> {
        // FAVOURITES is the only category handled separately; every other value goes to the
        // searched path.
        return when (params.category) {
            SendToCarCategory.FAVOURITES -> fetchFavourites(location)
            else -> fetchSearchedCategoryData(params, location)
        }
    }

    private fun fetchSearchedCategoryData(
        params: Params,
        location: JlrCoordinate
    ): Observable<List<SendToCarListItem>> {
        // A non-null customLocation overrides the resolved device location. The range is forwarded
        // even when it is null.
        val intermediateParams = GetSearchedCategoryDataUseCase.Params(
            params.category,
            params.categoryContext,
            params.customLocation ?: location,
            params.range
        )
        return getSearchedCategoryDataUseCase.execute(intermediateParams)
    }

    /**
     * Only PlaceListItem entries with a non-null place are collected. The data is published even
     * when the collected list is empty.
     */
    private fun publishPlaces(params: Params, list: List<SendToCarListItem>) {
        val places: MutableList<JlrPlace> = ArrayList()
        for (place in list) {
            if (place is PlaceListItem && place.place != null) {
                places.add((place as PlaceListItem).place!!)
            }
        }
        placeRepository.publishCategoryData(
            params.category,
            params.categoryContext,
            places,
            params.requestContext
        )
    }

    private fun applyUnits(placeList: List<SendToCarListItem>): Observable<List<SendToCarListItem>> {
        return applyUnitsUseCase.execute(placeList)
    }

    /**
     * Only PlaceListItem entries are counted, but the full list is kept after the counter. For
     * example, three items where two are places give [Counter(PLACES, 2), item1, item2, item3]. A
     * non-empty list with no places still gets a counter of 0, while an empty list gets no
     * counter.
     */
    private fun prependCounter(places: List<SendToCarListItem>): List<SendToCarListItem> {
        if (!places.isEmpty()) {
            val placeItems = ArrayList<PlaceListItem>()
            for (listItem in places) {
                if (listItem is PlaceListItem) {
                    placeItems.add(listItem)
                }
            }
            return listOf(
                CounterListItem(
                    CounterListItem.CounterType.PLACES,
                    placeItems.size
                )
            ) + places
        } else {
            return emptyList()
        }
    }

    /**
     * Each sync-state emission triggers a fresh favourites load for the same coordinate.
     * switchMapSingle cancels a load still in flight when a newer sync event arrives.
     */
    private fun fetchFavourites(coordinate: JlrCoordinate): Observable<List<SendToCarListItem>> {
        return searchSyncEventUseCase.execute()
            .switchMapSingle { loadFavouritesAfterSync(coordinate, it) }
    }

    private fun loadFavouritesAfterSync(
        location: JlrCoordinate,
        state: SendToCarSyncRepository.SyncState
    ): Single<List<SendToCarListItem>> {
        return getFavouritesUseCase.execute(location)
    }

    /**
     * customLocation and range default to null. The searched path passes range on as it is and
     * replaces a null customLocation with the resolved location.
     */
    data class Params(
        val category: SendToCarCategory,
        val categoryContext: CategoryContext,
        val requestContext: PlacesRequestContext,
        val hasLocationPermission: Boolean,
        val customLocation: JlrCoordinate? = null,
        val range: Int? = null
    )
}
