/*
 * Chooses the range formatter for a vehicle type. create fixes the resources, range, unit system
 * and unit label once; formatterFor then returns a new ICE, BEV or PHEV formatter sharing those
 * inputs, and each formatter reads its values when constructed.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.RangeFormatter
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.Range
import com.prireto.jaguar.resource.ResourceProvider

class RangeFormatterFactory private constructor(private val resourceProvider: ResourceProvider,
                                                private val range: Range,
                                                private val rangeValueProvider: RangeValueProvider,
                                                private val unit: String) {

    /**
     * A null type or any type other than the three listed throws AssertionError instead of
     * returning a formatter.
     */
    fun formatterFor(vehicleType: VehicleType?): RangeFormatter = when (vehicleType) {
        VehicleType.ICE -> ICERangeFormatter(resourceProvider, range, rangeValueProvider, unit)
        VehicleType.BEV -> BEVRangeFormatter(resourceProvider, range, rangeValueProvider, unit)
        VehicleType.PHEV -> PHEVRangeFormatter(resourceProvider, range, rangeValueProvider, unit)
        else -> throw AssertionError("There is no available formatter for given vehicle type")
    }

    companion object {

        /**
         * The metric flag selects both the value provider and the unit label, so values and label
         * always match: false gives the imperial provider with units_mi.
         */
        fun create(resourceProvider: ResourceProvider, range: Range, vehicleType: VehicleType, metric: Boolean) =
            RangeFormatterFactory(
                    resourceProvider = resourceProvider,
                    range = range,
                    rangeValueProvider = if (metric) MetricRangeValueProvider(vehicleType) else ImperialRangeValueProvider(vehicleType),
                    unit = if (metric) resourceProvider.getString(R.string.units_km) else resourceProvider.getString(R.string.units_mi)
            )

    }

}
