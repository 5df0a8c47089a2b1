package com.prireto.jaguar.usecase.adts.vehiclelist

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder

/**
 * Implementation of Attributes mapper.
 *
 * Filter out Vins that have not completed provisioning or have no nickname, and map the rest to vehicle data holders.
 *
 * Sort the vehicles based on nickname.
 */
class CompletedAttributesMapper : GetVehicleAttributesUseCase.AttributesMapper {

    /**
     * Only vehicles that passed CompletedFilter reach here, so there is never an error or status
     * message, and the "" nickname fallback never applies.
     */
    private fun VehicleAttributes.toDataHolder(
        activeVin: String,
        isRemoveVehicleEnabled: Boolean
    ) = VehicleAttributesDataHolder(
        vin = vin,
        nickname = nickname ?: "",
        registrationNumber = registrationNumber,
        icon = vehicleModel.icon,
        isProvisioning = false,
        isPendingInformationAvailable = false,
        provisioningStateString = null,
        isRemoveAvailable = isRemoveVehicleEnabled,
        isActive = activeVin == vin,
        hasLiveVhsSubscription = hasLiveVhsSubscription,
    )

    /**
     * Filtering before sorting keeps null nicknames out of the sort. sortedBy is stable, so equal
     * nicknames keep their received order. String ordering is case-sensitive, so "Z" sorts before
     * "a".
     */
    override fun map(
        activeVin: String,
        list: List<VehicleAttributes>,
        isRemoveVehicleEnabled: Boolean
    ) = list
        .asSequence()
        .filter(CompletedFilter)
        .sortedBy { it.nickname }
        .map { it.toDataHolder(activeVin, isRemoveVehicleEnabled) }
        .toList()
}
