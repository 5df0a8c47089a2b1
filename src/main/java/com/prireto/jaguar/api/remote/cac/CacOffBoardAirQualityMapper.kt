/*
 * Converts a raw off-board air quality response into the app model, labelling the PM2.5 value with
 * its matching range.
 */
package com.prireto.jaguar.api.remote.cac

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacOffBoardAirQualityMapper @Inject constructor() {

    /**
     * Returns the label of the first range whose inclusive min..max contains pm25, or null when
     * pm25, the ranges or any match is missing.
     */
    private fun findLabel(pm25: Int?, ranges: List<RawOffBoardPM25Range>?) =
        ranges?.firstOrNull { pm25 != null && (it.min..it.max).contains(pm25) }?.label

    fun mapFromRawData(rawData: RawOffBoardAirQuality) =
        CacOffBoardAirQuality(
            pm25Measurement = rawData.pm25value,
            aqiMeasurement = rawData.aqiValue,
            airQualityStatus = findLabel(rawData.pm25value, rawData.pm25Ranges))
}
