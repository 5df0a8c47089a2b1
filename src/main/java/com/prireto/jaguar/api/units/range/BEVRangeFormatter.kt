/*
 * Builds the electric vehicle range line from a range value and a battery percentage. Both values
 * are read once at construction, and formatRange picks one of four resource templates depending on
 * which values are usable.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.RangeFormatter
import com.prireto.jaguar.api.vehicle.status.range.Range
import com.prireto.jaguar.resource.ResourceProvider

internal class BEVRangeFormatter(private val resourceProvider: ResourceProvider,
                                 range: Range,
                                 rangeValueProvider: RangeValueProvider,
                                 private val unit: String): RangeFormatter() {

    /**
     * Read in the constructor, so later changes to range are not seen by this instance.
     */
    private val rangeValue: Int? = rangeValueProvider.getRangeValue(range)
    private val batteryLevel: Int? = range.batteryLevel

    override fun formatRange(): String {
        val formattedRangeValue = rangeValue.formatValue()
        val formattedFuelLevelPercent = batteryLevel.formatValue()

        val hasRange = isNonNegative(rangeValue)
        // Range only has to be non-negative, while battery level must fall in 0..100, so 120
        // counts as no percentage.
        val hasValidLevelPercent = isValidBatteryLevel(batteryLevel)

        // For example, range 250 with battery 80 uses the full template with "250", unit and "80";
        // range -1 with battery 80 uses the no-range template.
        return if (hasRange && hasValidLevelPercent) {
            resourceProvider.getString(R.string.range_overview_ev_template, formattedRangeValue, unit, formattedFuelLevelPercent)
        } else if (hasRange) {
            resourceProvider.getString(R.string.range_overview_ev_template_no_percents, formattedRangeValue, unit)
        } else if (hasValidLevelPercent) {
            resourceProvider.getString(R.string.range_overview_ev_template_no_range, unit, formattedFuelLevelPercent)
        } else {
            resourceProvider.getString(R.string.dash)
        }
    }

    private fun isValidBatteryLevel(integer: Int?) = integer != null && integer in 0..100

    /**
     * Null becomes the dash string; a negative number is still formatted, but the checks above
     * keep it out of the output.
     */
    private fun Int?.formatValue() = if (this != null) this.toString() else resourceProvider.getString(R.string.dash)


}
