/*
 * Converts vehicle attribute records into display data holders, keeping the order in which they
 * arrive, with no sorting. map keeps records whose provisioning state is completed, pending or
 * unknown. It passes each one through toDataHolder, which uses getStatusMessage to set the status
 * text and provisioning flags.
 */
package com.prireto.jaguar.usecase.adts.vehiclelist

import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.ProvisioningState.COMPLETED
import com.prireto.jaguar.api.vehicle.ProvisioningState.PENDING
import com.prireto.jaguar.api.vehicle.ProvisioningState.UNKNOWN
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder

/**
 * Implementation of Attributes mapper that maps the vehicles in a known provisioning state,
 * keeping the order they're received in.
 */
class ProvisionedVehiclesMapper : GetVehicleAttributesUseCase.AttributesMapper {

    /**
     * Completed yields null, which toDataHolder reads as not provisioning; pending and unknown
     * each map to their own string resource.
     */
    private fun ProvisioningState.getStatusMessage() = when (this) {
        COMPLETED -> null
        PENDING -> R.string.adts_my_vehicles_screen_vehicle_provisioning_activation_pending
        UNKNOWN -> R.string.adts_my_vehicles_screen_vehicle_provisioning_status_cannot_be_retrieved
    }

    /**
     * Only the pending state enables pending information, and removal needs both the caller's flag
     * and a completed state, so a pending or unknown vehicle is never removable.
     */
    private fun VehicleAttributes.toDataHolder(
        activeVin: String,
        isRemoveVehicleEnabled: Boolean
    ) = provisioningState.getStatusMessage().let { message ->
        VehicleAttributesDataHolder(
            vin = vin,
            nickname = nickname ?: "",
            registrationNumber = registrationNumber,
            icon = vehicleModel.icon,
            isProvisioning = message != null,
            isPendingInformationAvailable = provisioningState == PENDING,
            provisioningStateString = message,
            isRemoveAvailable = isRemoveVehicleEnabled && provisioningState == COMPLETED,
            isActive = activeVin == vin,
            hasLiveVhsSubscription = hasLiveVhsSubscription
        )
    }

    /**
     * Keep only vehicles in a known provisioning state.
     */
    override fun map(
        activeVin: String,
        list: List<VehicleAttributes>,
        isRemoveVehicleEnabled: Boolean
    ) = list
        .asSequence()
        .filter {
            when (it.provisioningState) {
                COMPLETED, PENDING, UNKNOWN -> true
                else -> false
            }
        }
        .map {
            // isActive is set on every holder whose VIN equals activeVin.
            it.toDataHolder(activeVin, isRemoveVehicleEnabled)
        }.toList()
}
