/*
 * Pairs a vehicle status with vehicle attributes so both can be passed as one value.
 */
package com.prireto.jaguar.api.vehicle

import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes

data class VehicleStatusAndAttributes(
    val vehicleStatus: VehicleStatus,
    val vehicleAttributes: VehicleAttributes
)
