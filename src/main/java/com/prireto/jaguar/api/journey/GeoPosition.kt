/*
 * Declares a read-only latitude and longitude, both as doubles.
 */
package com.prireto.jaguar.api.journey

interface GeoPosition {

    val latitude: Double

    val longitude: Double
}
