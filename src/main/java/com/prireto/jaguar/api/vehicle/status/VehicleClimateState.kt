/*
 * Climate states; isFfhRunning is true for every state except UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle.status

enum class VehicleClimateState {
    ENGINE_HEATING,
    HEATING,
    VENTING,
    UNKNOWN;

    fun isFfhRunning(): Boolean = this != UNKNOWN
}
