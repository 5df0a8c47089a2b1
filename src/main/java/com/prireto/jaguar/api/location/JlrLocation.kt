/*
 * Holds one latitude and longitude pair, built directly or from an Android Location or a
 * GeoPosition.
 */
package com.prireto.jaguar.api.location

import android.location.Location

import com.prireto.jaguar.api.journey.GeoPosition

data class JlrLocation(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * Copies only the two coordinates; accuracy, altitude and time are dropped.
     */
    constructor(location: Location) : this(
        latitude = location.latitude,
        longitude = location.longitude
    )

    constructor(geoPosition: GeoPosition) : this(
        latitude = geoPosition.latitude,
        longitude = geoPosition.longitude
    )
}
