/*
 * Groups unit choice, charge, range and vehicle type into one immutable value.
 */
package com.prireto.jaguar.api.vehicle.status.range

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.charge.Charge

data class RangeDetails(val isMetric: Boolean, val charge: Charge, val range: Range, val vehicleType: VehicleType) {
}
