package com.prireto.jaguar.api.here

/**
 * Style of the maps supported by HERE SDK.
 */
enum class HereMapStyle {
    /**
     * resolveMapScheme has a case for each constant, and throws for any constant added without
     * one.
     */
    NORMAL,
    SATELLITE
}
