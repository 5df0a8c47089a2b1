/*
 * Holds the all-string output of VehicleAnalyticsPropertyMapper.map, with one non-null String
 * field per reported analytics property.
 */
package com.prireto.jaguar.analytics

internal data class VehicleAnalyticsProperty(
    val engineType: String,
    val market: String,
    val modelYear: String,
    val vehicleType: String,
    val tcuFirmwareVersion: String,
    val tcuHardwareVersion: String,
    val guardianModeStatus: String,
    val sendToCarStatus: String,
    val cacStatus: String,
    val wauaStatus: String,
    val notificationsStatus: String
)
