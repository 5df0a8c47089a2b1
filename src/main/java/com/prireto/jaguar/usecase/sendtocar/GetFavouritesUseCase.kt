/*
 * Builds the favourites list for a coordinate by loading home, work and favourite places from the
 * repository side by side. It joins them into one list of place items. Each of the three loads
 * falls back to an empty list on error, so one failing source still leaves the others.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetFavouritesUseCase @Inject constructor(
        private val placeRepository: SendToCarPlaceRepository,
        @Named("computation") private val computationScheduler: Scheduler
) : UseCaseSingleWithParams<List<SendToCarListItem>, JlrCoordinate>() {
    override fun buildObservable(params: JlrCoordinate): Single<List<SendToCarListItem>> {
        val home = placeRepository.getHomePlaces(params).onErrorReturnItem(listOf()).observeOn(computationScheduler)
        val work = placeRepository.getWorkPlaces(params).onErrorReturnItem(listOf()).observeOn(computationScheduler)
        val favourites = placeRepository.getFavouritePlaces(params).onErrorReturnItem(listOf()).observeOn(computationScheduler)
        // Single.zip emits once all three lists have arrived. The order home, work, favourites
        // matters because distinctBy keeps the first copy of a place, so a home or work place that
        // is also a favourite keeps its HOME or WORK display type.
        return Single.zip(
                home,
                work,
                favourites,
                Function3<List<JlrPlace>, List<JlrPlace>, List<JlrPlace>, List<SendToCarListItem>> { homePlaces: List<JlrPlace>,
                                                                                                     workPlaces: List<JlrPlace>,
                                                                                                     favouritePlaces: List<JlrPlace> ->
                    (homePlaces.map { PlaceListItem(it, PlaceListItem.DisplayType.HOME) } +
                            workPlaces.map { PlaceListItem(it, PlaceListItem.DisplayType.WORK) } +
                            favouritePlaces.map { PlaceListItem(it) }).distinctBy { (it as? PlaceListItem)?.place }
                }).observeOn(computationScheduler)
    }
}
