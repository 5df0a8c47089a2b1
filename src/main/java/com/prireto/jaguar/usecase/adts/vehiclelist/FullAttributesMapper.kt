/*
 * Maps every vehicle attribute record to a display data holder, with no filtering, so the output
 * has as many items as the input. map groups records by provisioning state, orders the groups,
 * sorts within the completed and pending groups, and converts each record through toDataHolder.
 * toDataHolder takes its status text and provisioning flags from getStatusMessage.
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
 * Implementation of Attributes mapper which sorts and maps all vehicles
 * without filtering.
 *
 * Sorting:
 *   - Vehicles are grouped by provisioning state, in the order of the states
 *   - Completed sorted alphabetically by nickname
 *   - Pending sorted by VIN number
 *   - Other provisioning states by order they're received in, grouped by status.
 */
class FullAttributesMapper : GetVehicleAttributesUseCase.AttributesMapper {

    /**
     * A null result marks a vehicle as fully provisioned, and a non-null string resource marks one
     * whose provisioning status must be shown.
     */
    private fun ProvisioningState.getStatusMessage() = when (this) {
        COMPLETED -> null
        PENDING -> R.string.adts_my_vehicles_screen_vehicle_provisioning_activation_pending
        UNKNOWN -> R.string.adts_my_vehicles_screen_vehicle_provisioning_status_cannot_be_retrieved
    }

    /**
     * Removal is offered only when the caller enables it and the vehicle is completed; a null
     * nickname becomes an empty string.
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

    override fun map(
        activeVin: String,
        list: List<VehicleAttributes>,
        isRemoveVehicleEnabled: Boolean
    ) = list.asSequence().groupBy {
        it.provisioningState
    }.toList().sortedBy {
        // Sorting the enum keys uses their ordinal, so groups follow ProvisioningState's
        // declaration order, not arrival order.
        it.first
    }.flatMap {
        // sortedBy is stable and groupBy keeps arrival order within each list, so other groups
        // keep the order they were received in.
        when (it.first) {
            // Null nicknames sort as empty strings, so nicknames Van, null and Audi come out as
            // null, Audi, Van.
            COMPLETED -> it.second.sortedBy { attrs -> attrs.nickname ?: "" }
            PENDING -> it.second.sortedBy { attrs -> attrs.vin }
            else -> it.second
        }
    }.map {
        it.toDataHolder(activeVin, isRemoveVehicleEnabled)
    }.toList()
}
