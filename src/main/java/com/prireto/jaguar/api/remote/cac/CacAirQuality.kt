package com.prireto.jaguar.api.remote.cac

import org.joda.time.DateTime

/**
 * When no data has been received, rawTimestamp = ""
 * possible values for rawInternalExternalValues/airquality are:
 * "initialising"
 * "error"
 * "unhealthy-for-sensitive-groups"
 * "hazardous"
 * "good"
 * "moderate"
 * "unhealthy"
 * "very-unhealthy"
 */

sealed class CacAirQuality {
    object Unknown : CacAirQuality()
    object Invalid : CacAirQuality()
    data class Data(
        val internalPm25Measurement: CacPm25Measurement = CacPm25Measurement.Unknown,
        val externalPm25Measurement: CacPm25Measurement = CacPm25Measurement.Unknown,
        val internalAirQualityBand: CacAirQualityBand = CacAirQualityBand.UNKNOWN,
        val externalAirQualityBand: CacAirQualityBand = CacAirQualityBand.UNKNOWN,
        val rawTimestamp: String = DEFAULT_TIMESTAMP_VALUE
    ) : CacAirQuality() {
        companion object {
            /**
             * An empty string here means no timestamp was received.
             */
            const val DEFAULT_TIMESTAMP_VALUE = ""
        }

        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy. A copied
         * instance starts with null again.
         */
        var parsedTimestamp: DateTime? = null
    }
}
