/*
 * Maps body-type strings to BodyType by exact, case-sensitive match. Anything else, such as
 * "Estate", falls back to UNKNOWN.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

enum class BodyType(val value: String) {
    CONVERTIBLE("convertible"),
    ESTATE("estate"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromString(value: String): BodyType = when(value) {
            CONVERTIBLE.value -> CONVERTIBLE
            ESTATE.value -> ESTATE
            else -> UNKNOWN
        }
    }
}
