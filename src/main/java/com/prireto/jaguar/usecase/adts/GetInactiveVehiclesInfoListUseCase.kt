/*
 * Lists the vehicles that are not yet fully active, sorted by VIN. buildSingle reads the network
 * state once. When online it asks the repository to refresh all vehicle attributes; otherwise it
 * takes the first value of the attribute stream. filterInactiveVehicles then keeps the inactive
 * vehicles and maps them into InactiveVehicleInfo.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseSingle
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Single
import javax.inject.Inject

class GetInactiveVehiclesInfoListUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val networkConnectionWatcher: NetworkConnectionWatcher
) : UseCaseSingle<List<GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo>>() {

    data class InactiveVehicleInfo(
        val vin: String,
        val provisioningState: ProvisioningState,
        val hasLiveVhsSubscription: Boolean,
        val nickName: String?,
        val registrationNumber: String?
    )

    override fun buildSingle(): Single<List<InactiveVehicleInfo>> {
        return networkConnectionWatcher.onNetworkConnectionChanged()
            .firstOrError()
            .flatMap { refreshVehicleAttributes(it) }
            .map { filterInactiveVehicles(it) }
    }

    private fun refreshVehicleAttributes(
        isNetworkConnected: Boolean
    ): Single<List<VehicleAttributes>> = if (isNetworkConnected)
        /**
         * Offline, firstOrError fails the Single if the attribute stream completes without
         * emitting.
         */
        vehicleRepository.updateAllVehiclesAttributes() else
        vehicleRepository.onAllVehicleAttributesChanged()
            .firstOrError()

    private fun filterInactiveVehicles(vehicleInfoList: List<VehicleAttributes>): List<InactiveVehicleInfo> {
        if (vehicleInfoList.isEmpty()) return emptyList()

        // Inactive: still pending/unknown, or without a live VHS subscription
        return vehicleInfoList.filter {
            // Example: a vehicle in a state other than PENDING or UNKNOWN is kept only if
            // hasLiveVhsSubscription is false. A PENDING or UNKNOWN vehicle is kept whatever its
            // subscription.
            !(it.provisioningState != ProvisioningState.PENDING
                && it.provisioningState != ProvisioningState.UNKNOWN
                && it.hasLiveVhsSubscription)
        }
            .map { it -> InactiveVehicleInfo(it.vin, it.provisioningState, it.hasLiveVhsSubscription, it.nickname, it.registrationNumber) }
            .sortedBy { it.vin }
    }
}
