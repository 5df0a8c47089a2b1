/*
 * Builds the plug-in hybrid range line from two values, the PHEV range and the electric-only BEV
 * range, both looked up at construction. formatRange shows whichever of the two are non-negative,
 * using one of three templates, or a dash when neither is.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.RangeFormatter
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.Range
import com.prireto.jaguar.resource.ResourceProvider

internal class PHEVRangeFormatter(private val resourceProvider: ResourceProvider,
                         range: Range,
                         rangeValueProvider: RangeValueProvider,
                         private val unit: String): RangeFormatter() {

    /**
     * The explicit vehicle types override the provider's own type, so both readings come from the
     * same Range.
     */
    private val phevRangeValue: Int? = rangeValueProvider.getRangeValue(range, VehicleType.PHEV)
    private val bevRangeValue: Int? = rangeValueProvider.getRangeValue(range, VehicleType.BEV)

    override fun formatRange(): String {
        val hasPHEVRange = isNonNegative(phevRangeValue)
        val hasBEVRange = isNonNegative(bevRangeValue)

        // The strings stay null unless their flag is true, and each !! below runs only in a branch
        // where that flag holds.
        val phevFormattedRangeValue = if (hasPHEVRange) phevRangeValue.toString() else null
        val bevFormattedRangeValue = if (hasBEVRange) bevRangeValue.toString() else null

        return if (hasPHEVRange && hasBEVRange) {
            resourceProvider.getString(R.string.range_overview_phev_template, phevFormattedRangeValue!!, unit, bevFormattedRangeValue!!, unit)
        } else if (hasPHEVRange) {
            // Unit appears twice because the template keeps a slot for the missing electric part;
            // PHEV 400 with BEV -1 gives "400", unit, unit.
            resourceProvider.getString(R.string.range_overview_phev_template_no_ev_range, phevFormattedRangeValue!!, unit, unit)
        } else if (hasBEVRange) {
            resourceProvider.getString(R.string.range_overview_phev_template_no_total_range, unit, bevFormattedRangeValue!!, unit)
        } else {
            resourceProvider.getString(R.string.dash)
        }
    }

}
