/*
 * Works out which engine-type combination applies. With an active VIN, it folds the vehicle types
 * from VehicleTypesUseCase into one combination using CombinationsOfEngineType.combine. Without
 * one, or when the fold gives null, it emits ALL.
 */
package com.prireto.jaguar.feature.more.preference

import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EngineTypeCombinationUseCase @Inject constructor(
    private val vehicleTypesUseCase: VehicleTypesUseCase,
    private val vehicleRepository: VehicleRepository
) : UseCaseObservable<CombinationsOfEngineType>() {
    /**
     * Observable.just evaluates hasActiveVin() when buildObservable runs, not when a subscriber
     * arrives, so the VIN check reflects that moment.
     */
    override fun buildObservable(): Observable<CombinationsOfEngineType> =
        Observable.just(vehicleRepository.hasActiveVin())
            .flatMap { resolveCombinations(it) }

    private fun resolveCombinations(hasActiveVin: Boolean) = if (hasActiveVin) {
        vehicleTypesUseCase.execute().map { combineVehicleTypes(it) }
    } else {
        Observable.just(CombinationsOfEngineType.ALL)
    }

    /**
     * The fold starts from a null accumulator, so the first type is combined with null. An empty
     * list never calls combine and stays null, which the elvis turns into ALL.
     */
    private fun combineVehicleTypes(
        vehicleTypes: List<VehicleType>
    ): CombinationsOfEngineType = vehicleTypes.fold(null as CombinationsOfEngineType?) { acc, vehicleType ->
        CombinationsOfEngineType.combine(acc, vehicleType)
    } ?: CombinationsOfEngineType.ALL
}
