/*
 * Base for unit-specific range lookups: one overload uses the construction-time vehicle type, the
 * other takes it per call.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.Range

abstract class RangeValueProvider(protected val vehicleType: VehicleType) {

    abstract fun getRangeValue(range: Range): Int?

    abstract fun getRangeValue(range: Range, innerVehicleType: VehicleType): Int?

}
