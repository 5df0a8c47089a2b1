/*
 * Converts a raw air-quality response into CacAirQualityWithVin. Each PM2.5 string becomes a
 * measurement state, each band string becomes an enum constant, and a blank timestamp becomes the
 * shared default. A missing vin or a missing raw payload falls back to a default, so the result
 * always wraps a Data value and never Unknown or Invalid.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CacAirQualityDataMapper @Inject constructor() {
    companion object {
        @VisibleForTesting
        internal const val PM25_MIN_VALUE = 0
        @VisibleForTesting
        internal const val PM25_MAX_VALUE = 500
        @VisibleForTesting
        internal const val PM25_INITIALISING_VALUE = -2
        @VisibleForTesting
        internal const val PM25_ERROR_VALUE = -1
    }

    fun mapFromRawData(rawData: RawAirQualityWithVin): CacAirQualityWithVin {
        return CacAirQualityWithVin(
            vin = rawData.vin ?: CacAirQualityWithVin.DEFAULT_VIN_VALUE,
            airQuality = (rawData.rawAirQuality ?: RawAirQuality()).toAirQuality()
        )
    }

    private fun RawAirQuality.toAirQuality(): CacAirQuality {
        return CacAirQuality.Data(
            internalPm25Measurement = this.internalPm25Measurement.toPm25Measurement(),
            externalPm25Measurement = this.externalPm25Measurement.toPm25Measurement(),
            internalAirQualityBand = this.internalAirQualityBand.toAirQualityBand(),
            externalAirQualityBand = this.externalAirQualityBand.toAirQualityBand(),
            rawTimestamp = this.timestamp.normalizeTimestamp()
        )
    }

    /**
     * Matches by exact, case-sensitive raw value. A null input matches UNKNOWN, whose rawValue is
     * null, and any unlisted string such as "Good" also ends as UNKNOWN.
     */
    private fun String?.toAirQualityBand(): CacAirQualityBand {
        return CacAirQualityBand.values().firstOrNull { it.rawValue == this } ?: CacAirQualityBand.UNKNOWN
    }

    private fun String?.toPm25Measurement(): CacPm25Measurement {
        return if (this.isNullOrEmpty()) {
            CacPm25Measurement.Unknown
        } else {
            try {
                Integer.parseInt(this)
            } catch (e: NumberFormatException) {
                // A non-numeric string such as "12.5" is logged, and the return makes the whole
                // function give Unknown, skipping the when.
                Timber.e(e, "Unable to convert PM2.5 value to number: $this")
                return CacPm25Measurement.Unknown
            }.let {
                // Sentinels are checked before the range: -2 gives Initialising, -1 Error, 0..500
                // inclusive Valid (so "500" is Valid(500)), and "501" or "-3" is OutOfRange.
                when (it) {
                    PM25_INITIALISING_VALUE -> CacPm25Measurement.Initialising
                    PM25_ERROR_VALUE -> CacPm25Measurement.Error
                    in PM25_MIN_VALUE..PM25_MAX_VALUE -> CacPm25Measurement.Valid(it)
                    else -> CacPm25Measurement.OutOfRange
                }
            }
        }
    }

    private fun String?.normalizeTimestamp(): String {
        return if (this.isNullOrEmpty()) CacAirQuality.Data.DEFAULT_TIMESTAMP_VALUE else this
    }
}
