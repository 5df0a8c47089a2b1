package com.prireto.jaguar.feature.main.sendtocar.shared

import com.prireto.jaguar.api.units.Distance
import com.prireto.jaguar.api.units.FormattingRule

/**
 * A list item that explicitly displays units.
 */
abstract class UnitsDisplayingListItem : SendToCarListItem {

    /**
     * Sets units to the given <tt>units</tt> string and propagates that to the distance converter.
     */
    var units: String? = null
        set(units) {
            // Every assignment rebuilds the converter, so units and distanceConverter stay in
            // step.
            field = units
            // Set up unit converter from units selection
            distanceConverter = Distance.fromString(units)
        }

    /**
     * The distance in the correct units.
     */
    abstract val distance: String?

    var distanceConverter: Distance? = null

    /**
     * Formats a distance in metres with the distance converter, or null if there is none.
     */
    protected fun formatDistance(metres: Int): String? {
        // Without a converter no distance string is produced.
        val distanceConverter = this@UnitsDisplayingListItem.distanceConverter ?: return null

        // Double division keeps fractions, e.g. 1500 m with 1000 metres per km gives 1.5, not 1.
        val distance = metres / Distance.METRES_IN_KM().toDouble()
        val rule = FormattingRule.SEND_TO_CAR
        return distanceConverter.getDistanceString(distance, rule)
    }

    /**
     * Null until a converter exists.
     */
    val distanceUnitId: Int?
        get() = distanceConverter?.singularDistanceUnitId

    abstract override val type: SendToCarAdapter.ItemType
}
