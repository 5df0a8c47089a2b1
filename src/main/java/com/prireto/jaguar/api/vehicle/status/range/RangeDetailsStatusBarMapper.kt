/*
 * Builds the compact RangeDetailsForStatusBar from a RangeDetails, made of an icon chosen the same
 * way as in the range view and a short range text. The text uses the metric or imperial value with
 * a km or mi unit, and falls back to mdash when no usable value exists.
 */
package com.prireto.jaguar.api.vehicle.status.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.ChargeFormatter
import com.prireto.jaguar.feature.main.range.RangeIcon
import com.prireto.jaguar.resource.ResourceProvider
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class RangeDetailsStatusBarMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    private fun getRangeIcon(details: RangeDetails): RangeIcon = if (details.range.isValidForStatusBar(details.vehicleType)) {
        ChargeFormatter.getIcon(details.vehicleType, details.charge)
    } else {
        ChargeFormatter.getUnknownRangeIcon(details.charge, details.vehicleType)
    }

    /**
     * Holds 0 and is never reassigned in this class, so only negative values are rejected: -5
     * shows mdash, while 0 is shown with its unit.
     */
    private var minimumValue = 0

    private fun formatStatusBarRange(details: RangeDetails): String {
        val range = details.range
        val rangeValue = if (details.isMetric) range.getMetricValue(details.vehicleType) else range.getImperialValue(details.vehicleType)
        val unit = resourceProvider.getString(if (details.isMetric) R.string.units_km else R.string.units_mi)

        return if (rangeValue == null || rangeValue < minimumValue) {
            resourceProvider.getString(R.string.mdash)
        } else {
            // The value is formatted with the default locale's grouping, so 1234 becomes "1,234"
            // in an English locale before it is put with the unit into status_bar_range_format.
            val formattedValue = NumberFormat.getIntegerInstance(Locale.getDefault()).format(rangeValue)

            resourceProvider.getString(R.string.status_bar_range_format, formattedValue, unit)
        }
    }

    fun map(rangeDetails: RangeDetails) = RangeDetailsForStatusBar(
        rangeIcon = getRangeIcon(rangeDetails),
        rangeValue = formatStatusBarRange(rangeDetails)
    )
}
