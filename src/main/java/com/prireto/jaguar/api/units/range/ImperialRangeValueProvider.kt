/*
 * Supplies range values in imperial units through Range.getImperialValue, using either the vehicle
 * type given at construction or one given per call.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.Range

internal class ImperialRangeValueProvider(vehicleType: VehicleType) : RangeValueProvider(vehicleType) {

    override fun getRangeValue(range: Range): Int? = range.getImperialValue(vehicleType)

    override fun getRangeValue(range: Range, innerVehicleType: VehicleType): Int? = range.getImperialValue(innerVehicleType)

}
