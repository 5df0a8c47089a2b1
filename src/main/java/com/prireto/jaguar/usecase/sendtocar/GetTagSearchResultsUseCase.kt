/*
 * Turns a typed search term into list items for the send-to-car search screen. buildObservable
 * lowercases the term with the current locale and compares it with the lowercased localised names
 * for favourites, home and work. A match yields a stream that is re-queried each time
 * searchSyncEventUseCase emits: a favourites count, or saved home or work places passed through
 * applyUnitsUseCase. Any other term is matched against category names instead. Errors in the
 * favourites and place streams end them with one empty list rather than an error.
 */
package com.prireto.jaguar.usecase.sendtocar

import androidx.annotation.StringRes

import com.prireto.jaguar.R
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.shared.CategoryListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import com.prireto.jaguar.utils.LocaleProvider

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Named

class GetTagSearchResultsUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val resourceProvider: ResourceProvider,
    private val searchSyncEventUseCase: SearchSyncEventUseCase,
    private val applyUnitsUseCase: ApplyUnitsUseCase,
    private val localeProvider: LocaleProvider,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseObservableWithParams<List<SendToCarListItem>, GetTagSearchResultsUseCase.Params>() {

    companion object

    /**
     * Chooses which repository query savedPlacesSingle runs for a home or work search.
     */
    private enum class SearchSource { HOME, WORK }

    data class Params(
        val searchTerm: String,
        val location: JlrCoordinate
    )

    private fun List<JlrPlace>.toHomeItems(): List<PlaceListItem> =
        toPlaceListItems(PlaceListItem.DisplayType.HOME)

    private fun List<JlrPlace>.toWorkItems(): List<PlaceListItem> =
        toPlaceListItems(PlaceListItem.DisplayType.WORK)

    private fun List<JlrPlace>.toPlaceListItems(type: PlaceListItem.DisplayType): List<PlaceListItem> =
        map<JlrPlace, PlaceListItem> { PlaceListItem(it, type) }

    /**
     * Each sync event triggers a fresh count, so the favourites item follows later syncs; an error
     * anywhere ends the stream with a single empty list.
     */
    private fun favouriteSearchResults() =
        searchSyncEventUseCase.execute()
            .flatMapSingle(this::zipPlaceCounts)
            .onErrorReturnItem(emptyList())

    /**
     * The three counts are summed, e.g. 2 favourites, 1 home and 0 work give 3, passed to
     * favouriteCountItems on the computation scheduler.
     */
    private fun zipPlaceCounts(state: SendToCarSyncRepository.SyncState): Single<List<SendToCarListItem>> =
        Single.zip(
            placeRepository.getNumberOfFavouritePlaces(),
            placeRepository.getNumberOfHomePlaces(),
            placeRepository.getNumberOfWorkPlaces(),
            Function3 { favourites: Int, home: Int, work: Int -> favourites + home + work })
            .observeOn(computationScheduler)
            .map(this::favouriteCountItems)

    /**
     * A positive total becomes one favourites category carrying that count, and a total of 0 gives
     * an empty list so no empty category is shown.
     */
    private fun favouriteCountItems(count: Int): List<SendToCarListItem> =
        if (count > 0) {
            listOf(CategoryListItem(SendToCarCategory.FAVOURITES, count))
        } else {
            emptyList()
        }

    /**
     * Both the resource string and the search term are lowercased with the same locale, so
     * buildObservable can compare them with plain equality.
     */
    private fun localisedLowerCase(@StringRes id: Int): String {
        return resourceProvider.getString(id).lowercase(localeProvider.locale)
    }

    private fun favouritesName() = localisedLowerCase(SendToCarCategory.FAVOURITES.localisedName)

    private fun workName() = localisedLowerCase(R.string.send_to_car_work_location_name)

    private fun homeName() = localisedLowerCase(R.string.send_to_car_home_location_name)

    private fun searchCategories(searchTerm: String): Observable<List<SendToCarListItem>> =
        Observable.just(SendToCarCategory.values())
            .observeOn(computationScheduler)
            .map { matchCategories(searchTerm, it) }

    /**
     * FAVOURITES is skipped because buildObservable routes that term elsewhere; a category matches
     * only when its whole localised name equals the raw term ignoring case, so "fue" matches
     * nothing.
     */
    private fun matchCategories(
        searchTerm: String,
        categories: Array<SendToCarCategory>
    ): List<SendToCarListItem> =
        categories
            .filterNot { it == SendToCarCategory.FAVOURITES }
            .map { Pair(it, resourceProvider.getString(it.localisedName)) }
            .filter { (_, name) -> searchTerm.equals(name, true) }
            .map { (category, _) -> CategoryListItem(category) }

    /**
     * flatMapSingle runs the saved-place query once per sync event, and switchMap drops a pending
     * unit conversion when a newer place list arrives.
     */
    private fun searchPlaces(
        source: SearchSource,
        coordinate: JlrCoordinate
    ): Observable<List<SendToCarListItem>> =
        searchSyncEventUseCase.execute()
            .flatMapSingle { savedPlacesSingle(source, coordinate, it) }
            .observeOn(computationScheduler)
            .switchMap(this::executeApplyUnits)
            .onErrorReturnItem(emptyList())

    /**
     * The sync state only triggers the query and is not read here.
     */
    private fun savedPlacesSingle(
        source: SearchSource,
        location: JlrCoordinate,
        state: SendToCarSyncRepository.SyncState
    ): Single<List<PlaceListItem>> =
        when (source) {
            SearchSource.HOME -> placeRepository.getHomePlaces(location).map { it.toHomeItems() }
            SearchSource.WORK -> placeRepository.getWorkPlaces(location).map { it.toWorkItems() }
        }

    private fun executeApplyUnits(placeList: List<PlaceListItem>): ObservableSource<List<SendToCarListItem>> {
        return applyUnitsUseCase.execute(placeList)
    }

    override fun buildObservable(params: Params): Observable<List<SendToCarListItem>> {

        // The names are read again on each call and checked in this order, so if two localised
        // names were equal the earlier branch would win.
        return when (params.searchTerm.lowercase(localeProvider.locale)) {
            favouritesName() -> favouriteSearchResults()
            homeName() -> searchPlaces(SearchSource.HOME, params.location)
            workName() -> searchPlaces(SearchSource.WORK, params.location)
            else -> searchCategories(params.searchTerm)
        }
    }
}
