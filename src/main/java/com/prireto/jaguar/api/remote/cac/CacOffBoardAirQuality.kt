/*
 * Holds one off-board air quality reading, where any field may be null.
 */
package com.prireto.jaguar.api.remote.cac

data class CacOffBoardAirQuality(
        val pm25Measurement: Int? = null,
        val aqiMeasurement: Int? = null,
        val airQualityStatus: String? = null)
