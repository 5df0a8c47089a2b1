/*
 * Turns one RangeDetails into the RangeDetailsForRangeView shown in the range view, with each
 * field worked out by its own private helper from that same input. Icon choice and charge text
 * come from ChargeFormatter, the range text from RangeFormatterFactory, validity from the range
 * object, and titles from string resources through ResourceProvider.
 */
package com.prireto.jaguar.api.vehicle.status.range

import com.prireto.jaguar.R
import com.prireto.jaguar.api.units.ChargeFormatter
import com.prireto.jaguar.api.units.range.RangeFormatterFactory
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.main.range.RangeIcon
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject

class RangeDetailsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Only PHEV and BEV count here, and map uses the result to set isRangeChevron.
     */
    private fun isElectrified(details: RangeDetails) = (details.vehicleType == VehicleType.PHEV || details.vehicleType == VehicleType.BEV)

    /**
     * The status-bar validity check chooses between the charge-based icon and the unknown-range
     * icon for the same charge and vehicle type.
     */
    private fun getRangeIcon(details: RangeDetails): RangeIcon = if (details.range.isValidForStatusBar(details.vehicleType)) {
        ChargeFormatter.getIcon(details.vehicleType, details.charge)
    } else {
        ChargeFormatter.getUnknownRangeIcon(details.charge, details.vehicleType)
    }

    private fun formatRange(details: RangeDetails): String {
        val formattedRange = RangeFormatterFactory.create(resourceProvider, details.range, details.vehicleType, details.isMetric)
            .formatterFor(details.vehicleType).formatRange()
        // If the formatter returns an empty string, the mdash resource is shown instead, so the
        // view never gets a blank range.
        return if (formattedRange.isEmpty()) resourceProvider.getString(R.string.mdash) else formattedRange
    }

    private fun isRangeValid(details: RangeDetails) = details.range.isValid(details.vehicleType, details.isMetric)

    private fun getChargeStatus(details: RangeDetails) =
        ChargeFormatter.getChargeStatusFormatted(resourceProvider, details.vehicleType, details.charge)

    /**
     * Any vehicle type other than PHEV or BEV falls through to the generic range overview title.
     */
    fun getTitle(rangeDetails: RangeDetails): String = when (rangeDetails.vehicleType) {
        VehicleType.PHEV -> resourceProvider.getString(R.string.range_overview_phev_title)
        VehicleType.BEV -> resourceProvider.getString(R.string.range_overview_ev_title)
        else -> resourceProvider.getString(R.string.range_overview_title)
    }

    fun map(rangeDetails: RangeDetails) = RangeDetailsForRangeView(
        rangeIcon = getRangeIcon(rangeDetails),
        title = getTitle(rangeDetails),
        rangeValue = formatRange(rangeDetails),
        isRangeChevron = isElectrified(rangeDetails),
        chargingDescription = getChargeStatus(rangeDetails),
        vehicleType = rangeDetails.vehicleType,
        isValid = isRangeValid(rangeDetails)
    )
}
