/*
 * Emits whether the user's vehicle count has reached the allowed maximum. It emits again whenever
 * the vehicle attributes list changes.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehiclesLimitUseCase @Inject constructor(private val vehicleRepository: VehicleRepository) : UseCaseObservable<Boolean>() {

    /**
     * A count of 7 gives false, while 8 or more gives true.
     */
    private fun List<*>.hasReachedLimit() = size >= VEHICLES_LIMIT

    override fun buildObservable(): Observable<Boolean> = vehicleRepository.onAllVehicleAttributesChanged().map { it.hasReachedLimit() }

    companion object {
        /**
         * This is the maximum vehicle count.
         */
        private const val VEHICLES_LIMIT = 8
    }
}
