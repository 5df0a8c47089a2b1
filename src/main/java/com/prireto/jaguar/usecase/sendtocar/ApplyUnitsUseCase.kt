/*
 * Attaches the user's current units of measurement to every place item in a list. It emits a fresh
 * list each time the user info changes.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.feature.main.sendtocar.shared.PlaceListItem
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarListItem
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import javax.inject.Inject

class ApplyUnitsUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : UseCaseObservableWithParams<List<SendToCarListItem>, List<SendToCarListItem>>() {

    /**
     * The flatMap ties the output to onUserInfoChanged, so one list is emitted per user-info
     * update, always built from the same input items.
     */
    override fun buildObservable(params: List<SendToCarListItem>): Observable<List<SendToCarListItem>> =
            Observable.just(params)
            .flatMap { items ->
                userInfoRepository.onUserInfoChanged().map { userInfo ->
                    Pair(items, userInfo.userPreferences.unitsOfMeasurement)
                }
            }
            .map {
                val listItems = ArrayList<SendToCarListItem>()
                val (itemList, repoUnits) = it
                for (item in itemList) {
                    listItems.add(
                            if (item is PlaceListItem) {
                                // Place items are rebuilt around a copied place rather than
                                // changed in place, so the caller's items keep their old units.
                                // Other items pass through as the same objects. For example,
                                // [place, header] becomes [new place with units, same header].
                                PlaceListItem(item.place.copy(), item.forcedDisplayType).apply {
                                    units = repoUnits
                                }
                            } else item
                    )
                }
                return@map listItems
            }
}
