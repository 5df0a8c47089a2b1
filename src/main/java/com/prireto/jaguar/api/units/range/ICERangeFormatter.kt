/*
 * Builds the combustion vehicle range line from a range value and a fuel percentage string. Values
 * are taken at construction; formatRange chooses among four templates, and unlike the electric
 * formatters its fallback still shows the unit instead of a dash.
 */
package com.prireto.jaguar.api.units.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.RangeFormatter
import com.prireto.jaguar.api.vehicle.status.range.Range
import com.prireto.jaguar.resource.ResourceProvider

internal class ICERangeFormatter(private val resourceProvider: ResourceProvider,
                        range: Range,
                        rangeValueProvider: RangeValueProvider,
                        private val unit: String): RangeFormatter() {

    private val rangeValue: Int? = rangeValueProvider.getRangeValue(range)
    /**
     * A null percentage or one that does not parse as Int becomes an empty string; "-5" parses and
     * is kept here, but fails the 0..100 check later.
     */
    private val fuelLevelPercent: String = range.fuelLevelPercent.orEmpty().sanitizeNumber()

    override fun formatRange(): String {
        val formattedRangeValue = rangeValue?.toString()

        val hasRange = isNonNegative(rangeValue)
        val hasValidLevelPercent = isValidPercent(fuelLevelPercent)

        // formattedRangeValue is non-null whenever hasRange holds; the explicit check lets it be
        // passed as a non-null String.
        return if (formattedRangeValue != null && hasRange && hasValidLevelPercent) {
            resourceProvider.getString(R.string.range_overview_ice_template, formattedRangeValue, unit, fuelLevelPercent)
        } else if (formattedRangeValue != null && hasRange) {
            resourceProvider.getString(R.string.range_overview_ice_template_no_percents, formattedRangeValue, unit)
        } else if (hasValidLevelPercent) {
            resourceProvider.getString(R.string.range_overview_ice_template_no_range, unit, fuelLevelPercent)
        } else {
            resourceProvider.getString(R.string.range_overview_ice_template_no_range_no_percents, unit)
        }
    }

    private fun isValidPercent(string: String): Boolean {
        return try {
            // An empty string makes parseInt throw, giving false; "150" parses but is outside
            // 0..100, also false.
            Integer.parseInt(string) in 0..100
        } catch (exception: Exception) {
            false
        }
    }

    private fun String.sanitizeNumber(): String = if (this.isPositiveNumber()) this else ""

    private fun String.isPositiveNumber(): Boolean {
        return try {
            toInt()
            true
        } catch (exception: Exception) {
            false
        }
    }
}
