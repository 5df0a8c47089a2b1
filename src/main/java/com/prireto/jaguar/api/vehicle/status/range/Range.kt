/*
 * Holds range and energy values that Gson fills from a vehicle status payload, and picks which
 * value applies for a VehicleType and unit system. getMetricValue and getImperialValue choose
 * battery, combined or distance-to-empty fields, and the isValid checks build on them. Those
 * checks treat a null or negative range as invalid. Percentages must fall in 0..100, and fuel is
 * parsed from a string.
 */
package com.prireto.jaguar.api.vehicle.status.range

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.utils.UnitConverterUtils

@Keep
class Range {

    @SerializedName("distanceToEmpty")
    var distanceToEmpty: Int? = null    // in KM (used for ICE).

    @SerializedName("combinedKm")
    var combinedKm: Int? = null         // in KM (combined range for PHEV)

    @SerializedName("combinedMiles")
    var combinedMiles: Int? = null      // in Miles (combined range for PHEV)

    @SerializedName("batteryKm")
    var batteryKm: Int? = null          // in KM (battery range)

    @SerializedName("batteryMiles")
    var batteryMiles: Int? = null       // in Miles (battery range)

    @SerializedName("batteryLevel")
    var batteryLevel: Int? = null       // Battery charge level percentage.

    /**
     * Has no SerializedName, so Gson matches the field name itself; it is parsed to Int only when
     * checked.
     */
    var fuelLevelPercent: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Range

        return distanceToEmpty == other.distanceToEmpty
                && combinedKm == other.combinedKm
                && combinedMiles == other.combinedMiles
                && batteryKm == other.batteryKm
                && batteryMiles == other.batteryMiles
                && batteryLevel == other.batteryLevel
                && fuelLevelPercent == other.fuelLevelPercent
    }

    private fun isPercentageValid(value: Int?): Boolean {
        return value != null && value in 0..100
    }

    /**
     * Zero passes, so a 0 km range still counts as valid; null does not.
     */
    private fun isPositive(value: Int?): Boolean {
        return value != null && value >= 0
    }

    /**
     * ICE range is converted from kilometres; a null or unlisted type yields null.
     */
    fun getImperialValue(vehicleType: VehicleType?): Int? {
        return when (vehicleType) {
            VehicleType.BEV -> batteryMiles
            VehicleType.PHEV -> combinedMiles
            VehicleType.ICE -> UnitConverterUtils.kilometersToMiles(distanceToEmpty)
            else -> RANGE_VALUE_NOT_VALID
        }
    }

    fun getMetricValue(vehicleType: VehicleType?): Int? {
        return when (vehicleType) {
            VehicleType.BEV -> batteryKm
            VehicleType.PHEV -> combinedKm
            VehicleType.ICE -> distanceToEmpty
            else -> RANGE_VALUE_NOT_VALID
        }
    }

    /**
     * Gives -1 for null or out-of-range levels, e.g. 120 -> -1, 55 -> 55.
     */
    fun getValidChargeLevel(): Int {
        return if (isPercentageValid(batteryLevel)) batteryLevel ?: -1 else -1
    }

    /**
     * A level of exactly 20 counts as low; a null level never does.
     */
    fun isBatteryLow(): Boolean {
        return batteryLevel != null && batteryLevel!! <= LOW_BATTERY_PERCENT
    }

    fun isChargeLevelValid(): Boolean {
        return isPercentageValid(batteryLevel)
    }

    /**
     * A null or non-numeric string such as "abc" gives false, and "45" gives true.
     */
    fun isFuelLevelValid(): Boolean {
        try {
            return if (fuelLevelPercent == null) {
                false
            } else isPercentageValid(fuelLevelPercent!!.toInt())
        } catch (e: NumberFormatException) {
            return false
        }
    }

    /**
     * An unparsable string is treated as not low, and "20" counts as low.
     */
    fun isFuelLow(): Boolean {
        return try {
            fuelLevelPercent != null && fuelLevelPercent!!.toInt() <= LOW_FUEL_PERCENT
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A BEV passes on a valid charge level even with no battery range. A PHEV passes on either
     * combined or battery range in the chosen unit. A null type gets null ranges and fails.
     */
    fun isValid(vehicleType: VehicleType?, isMetric: Boolean): Boolean {
        val metricValue = getMetricValue(vehicleType)
        val imperialValue = getImperialValue(vehicleType)
        val metricBatteryValue = getMetricValue(VehicleType.BEV)
        val imperialBatteryValue = getImperialValue(VehicleType.BEV)
        return when (vehicleType) {
            VehicleType.BEV -> isPositive(if (isMetric) metricBatteryValue else imperialBatteryValue) || isChargeLevelValid()
            VehicleType.PHEV -> (if (isMetric) isPositive(metricValue) || isPositive(metricBatteryValue) else isPositive(
                imperialValue
            ) || isPositive(imperialBatteryValue))
            else -> isPositive(if (isMetric) metricValue else imperialValue)
        }
    }

    /**
     * Applies the BEV rule from isValid whatever the vehicle type.
     */
    fun isValidForBatteryRange(isMetric: Boolean): Boolean {
        return isPositive(if (isMetric) batteryKm else batteryMiles) || isChargeLevelValid()
    }

    /**
     * Ignores the unit setting; both units must be present, so a PHEV with combinedKm 300 but null
     * combinedMiles fails.
     */
    fun isValidForStatusBar(vehicleType: VehicleType?): Boolean {
        val metricValue = getMetricValue(vehicleType)
        val imperialValue = getImperialValue(vehicleType)
        return isPositive(metricValue) && isPositive(imperialValue)
    }

    /**
     * Unlike isValid, it never falls back to battery range or charge level.
     */
    fun isValidForTotalRange(vehicleType: VehicleType?, isMetric: Boolean): Boolean {
        return if (isMetric) {
            isPositive(getMetricValue(vehicleType))
        } else {
            isPositive(getImperialValue(vehicleType))
        }
    }

    companion object {
        val RANGE_VALUE_NOT_VALID: Int? = null
        const val LOW_FUEL_PERCENT = 20 // Fuel is considered 'low' at or below this percentage.
        const val LOW_BATTERY_PERCENT = 20 // Battery is considered 'low' at or below this percentage.
    }
}
