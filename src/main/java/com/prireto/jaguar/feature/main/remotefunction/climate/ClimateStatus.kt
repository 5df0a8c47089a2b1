/*
 * Pairs a vehicle status with a protection mode for the climate logic. Status carries only those
 * two values, while Ev also carries the VehicleType; both override the base properties, so data
 * class equality and copy cover them.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.usecase.ProtectionMode

sealed class ClimateStatus(open val vehicleStatus: VehicleStatus, open val transportMode: ProtectionMode)  {

    data class Status(override val vehicleStatus: VehicleStatus, override val transportMode: ProtectionMode) : ClimateStatus(vehicleStatus, transportMode)

    data class Ev(override val vehicleStatus: VehicleStatus, override val transportMode: ProtectionMode, val vehicleType: VehicleType) : ClimateStatus(vehicleStatus, transportMode)
}
