/*
 * Emits the send-to-car categories that suit the current vehicle type, recomputed on every
 * emission from vehicleTypeUseCase. The mode decides whether the list starts from all categories
 * or only from the leading ones in enum declaration order. Then ICE vehicles lose EV, BEV vehicles
 * lose FUEL, and any other type keeps every category.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams

import io.reactivex.Observable

import javax.inject.Inject

class GetValidCategoriesUseCase @Inject constructor(
    private val vehicleTypeUseCase: VehicleTypeUseCase
) : UseCaseObservableWithParams<List<SendToCarCategory>, GetValidCategoriesUseCase.CategoryMode>() {

    enum class CategoryMode {
        SHORT_CATEGORIES, ALL_CATEGORIES
    }

    companion object {
        /**
         * The limit applies before vehicle filtering, so a short list can hold only 8 items when
         * EV or FUEL falls within the first nine.
         */
        const val SHORT_CATEGORIES_LIMIT = 9
    }

    override fun buildObservable(params: CategoryMode): Observable<List<SendToCarCategory>> {
        return vehicleTypeUseCase.execute()
                .map { vehicleType ->
                    filterForVehicleType(vehicleType, params)
                }
    }

    /**
     * Filtering keeps the enum order, e.g. an ICE vehicle gets the same sequence with EV removed.
     */
    private fun filterForVehicleType(vehicleType: VehicleType, categoryMode: CategoryMode): List<SendToCarCategory> {
        return categoriesForMode(categoryMode)
                .filter { category ->
                    when (vehicleType) {
                        VehicleType.ICE -> category != SendToCarCategory.EV
                        VehicleType.BEV -> category != SendToCarCategory.FUEL
                        else -> true
                    }
                }
    }

    private fun categoriesForMode(categoryMode: CategoryMode) =
            when (categoryMode) {
                // take keeps the first nine declared values, or all of them if fewer exist.
                CategoryMode.SHORT_CATEGORIES -> SendToCarCategory.values().asSequence()
                        .take(SHORT_CATEGORIES_LIMIT)
                        .asIterable()
                CategoryMode.ALL_CATEGORIES -> SendToCarCategory.values().toList()
            }
}
