/*
 * Pairs each named vehicle capability with its fixed code string.
 */
package com.prireto.jaguar.api.vehicle

enum class VehicleCapabilityCode(val code: String) {
    CABIN_AIR_PURGE("022GF")
}
