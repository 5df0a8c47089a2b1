package com.prireto.jaguar.usecase.adts.vehiclelist

import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes

/**
 * Only include those with complete provisioning and non-null nickname.
 */
internal object CompletedFilter : (VehicleAttributes) -> Boolean {
    /**
     * Both conditions must hold. A completed vehicle with no nickname is dropped.
     */
    override fun invoke(it: VehicleAttributes) =
        it.provisioningState == ProvisioningState.COMPLETED && it.nickname != null
}
