/*
 * Supplies range values in metric units through Range.getMetricValue, using either the vehicle
 * type given at construction or one given per call.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.Range

internal class MetricRangeValueProvider(vehicleType: VehicleType) : RangeValueProvider(vehicleType) {

    override fun getRangeValue(range: Range): Int? = range.getMetricValue(vehicleType)

    override fun getRangeValue(range: Range, innerVehicleType: VehicleType): Int? = range.getMetricValue(innerVehicleType)

}
