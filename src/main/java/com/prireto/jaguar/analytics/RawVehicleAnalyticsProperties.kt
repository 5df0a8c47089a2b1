/*
 * Holds the unconverted vehicle data, vehicle type, feature flags, wauaStatus and notification
 * state that VehicleAnalyticsPropertyMapper.map turns into strings for analytics.
 */
package com.prireto.jaguar.analytics

import com.prireto.jaguar.api.vehicle.VehicleStatusAndAttributes
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus

internal data class RawVehicleAnalyticsProperties(
    val vehicleStatusAndAttributes: VehicleStatusAndAttributes,
    val vehicleType: VehicleType,
    val guardianModeStatus: Boolean,
    val sendToCarStatus: Boolean,
    val cacStatus: Boolean,
    val wauaStatus: WauaAnalyticsStatus,
    val areNotificationsEnabled: Boolean
)
