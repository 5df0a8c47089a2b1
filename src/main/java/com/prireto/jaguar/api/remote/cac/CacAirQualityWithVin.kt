/*
 * Pairs a vin with its air quality, defaulting to an empty vin and Unknown.
 */
package com.prireto.jaguar.api.remote.cac

data class CacAirQualityWithVin(
    val vin: String = DEFAULT_VIN_VALUE,
    val airQuality: CacAirQuality = CacAirQuality.Unknown
) {
    companion object {
        const val DEFAULT_VIN_VALUE = ""
    }
}
