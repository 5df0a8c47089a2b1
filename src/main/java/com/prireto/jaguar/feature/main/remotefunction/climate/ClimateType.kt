/*
 * Climate variants, each tagged with a fixed order from 0 to 3.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

enum class ClimateType(val order: Int) {
    FFH_CLIMATE(0),
    ICE_CLIMATE(1),
    BEV_CLIMATE(2),
    PHEV_CLIMATE(3)
}
