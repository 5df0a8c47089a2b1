package com.prireto.jaguar.api.journey

/**
 * Latitude and longitude, both as Double.
 */
interface GeoPosition {

    fun getLatitude() : Double

    fun getLongitude() : Double
}
