package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

/**
 * use case to check if the server list has been updated with a vehicle added or removed
 * compared to the cached list of vehicles.
 */
class NumberOfVehiclesChangedComparedToCacheUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : UseCaseSingle<Boolean>() {

    /**
     * Waits for the first true server-update signal, then takes only the next attributes list; if
     * the source completes first, the Single fails with NoSuchElementException.
     */
    override fun buildSingle(): Single<Boolean> =
        vehicleRepository.onVehicleAttributesUpdatedFromServer()
            .filter { it }
            .flatMap { vehicleRepository.onAllVehicleAttributesChanged() }
            .firstOrError()
            .map { hasVehicleListChanged(it) }

    /**
     * Example: cached [A, B], server [A, C] gives equal sizes, but C is not cached, so true.
     */
    private fun hasVehicleListChanged(list: List<VehicleAttributes>): Boolean {
        val ids = vehicleRepository.listOfVehiclesVinsOnLoadFromCache
        val cachedSize = ids?.size ?: -1
        //if no cached list was recorded, report no change
        if (cachedSize < 0) return false
        //a vehicle has been added or removed
        if (list.size != cachedSize) return true

        //check if one of them have been switched
        val cachedIds = vehicleRepository.listOfVehiclesVinsOnLoadFromCache
        val vinList = list.map { it.vin }

        if (cachedIds != null) {
            // With equal sizes, a vin absent from the cache means one vehicle was swapped for
            // another.
            return !cachedIds.containsAll(vinList)
        }
        return false
    }
}
