/*
 * Lists the known band strings, each with its enum constant; UNKNOWN carries null, matching absent
 * input and serving as the fallback.
 */
package com.prireto.jaguar.api.remote.cac

enum class CacAirQualityBand(val rawValue: String?) {
    INITIALISING("initialising"),
    ERROR("error"),
    GOOD("good"),
    MODERATE("moderate"),
    UNHEALTHY_FOR_SENSITIVE_GROUPS("unhealthy-for-sensitive-groups"),
    UNHEALTHY("unhealthy"),
    VERY_UNHEALTHY("very-unhealthy"),
    HAZARDOUS("hazardous"),
    UNKNOWN(null),
}
