/*
 * Holds trip metrics as the raw strings Gson read from JSON and converts them on demand with
 * parseDate, parseDouble and parseInteger. Nothing is cached, so each getter parses its string
 * again on every call. A non-numeric string for a Double getter throws at read time rather than
 * during deserialization. Absent values come back as null, except the start position, which falls
 * back to a default Position.
 */
package com.prireto.jaguar.api.journey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Journey DTO.
 */
@Keep
data class JourneyDetails(

        @SerializedName("distance")
        private val distance: String? = null,

        @SerializedName("startTime")
        private val startTime: String? = null,

        @SerializedName("startPosition")
        private val startPosition: Position? = null,

        @SerializedName("endTime")
        private val endTime: String? = null,

        @SerializedName("endPosition")
        val endPosition: Position? = null,

        @SerializedName("averageSpeed")
        private val averageSpeed: String? = null,

        @SerializedName("averageFuelConsumption")
        private val efficiency: String? = null,

        @SerializedName("electricalConsumption")
        private val electricalConsumption: String? = null,

        @SerializedName("electricalRegeneration")
        private val electricalRegeneration: String? = null,

        @SerializedName("energyRegenerated")
        private val energyRegenerated: String? = null,

        @SerializedName("averageEnergyConsumption")
        private val averageEnergyConsumption: String? = null,

        @SerializedName("evDistance")
        private val evDistance: String? = null,

        @SerializedName("averagePHEVFuelConsumption")
        private val averagePHEVFuelConsumption: String? = null

) {

    fun getStartPosition(): Position {
        // A missing start position yields a new default Position; the end position has no such
        // fallback and may be null.
        return startPosition ?: Position()
    }

    fun getEndTime(): Date? {
        // parseDate returns null for both null and unparseable text.
        return parseDate(endTime)
    }

    fun getStartTime(): Date? {
        return startTime?.let { parseDate(it) }
    }

    /**
     * Whole metres: parseInteger accepts decimals and truncates, so "1234.9" gives 1234.
     */
    val distanceInMetres: Int?
        get() {
            return parseInteger(distance)
        }

    /**
     * parseDouble does not catch errors, so text such as "fast" throws NumberFormatException here.
     */
    fun getAverageSpeed(): Double? {
        return parseDouble(averageSpeed)
    }

    /**
     * Reads the value sent under the JSON key averageFuelConsumption.
     */
    fun getEfficiency(): Double? {
        return parseDouble(efficiency)
    }

    fun getElectricalConsumption(): Double? {
        return parseDouble(electricalConsumption)
    }

    fun getElectricalRegeneration(): Double? {
        return parseDouble(electricalRegeneration)
    }

    fun getEnergyRegenerated(): Double? {
        return parseDouble(energyRegenerated)
    }

    fun getAverageEnergyConsumption(): Double? {
        return parseDouble(averageEnergyConsumption)
    }

    /**
     * Truncates the same way as distanceInMetres, so "50.5" gives 50.
     */
    val evDistanceInMeters: Int?
        get() {
            return parseInteger(evDistance)
        }

    fun getAveragePHEVFuelConsumption(): Double? {
        // The Elvis return yields null straight away when the value is absent.
        return parseDouble(averagePHEVFuelConsumption?: return null )
    }
}
