/*
 * Ties each ClimateType to an enabled flag. Ffh defaults to disabled, Ecc needs the flag passed
 * in, and Ice is a single object that is always enabled. Because Ffh and Ecc are data classes,
 * their equality also compares the enabled flag.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType

sealed class SelectableClimateType(val climateType: ClimateType, open val enabled: Boolean) {
    data class Ffh(override val enabled: Boolean = false) :
        SelectableClimateType(climateType = ClimateType.FFH_CLIMATE, enabled = enabled) {
        override fun toString(): String = "PhevClimateType.Ffh"
    }

    data class Ecc(override val enabled: Boolean) :
        SelectableClimateType(climateType = ClimateType.PHEV_CLIMATE, enabled = enabled)

    object Ice :
        SelectableClimateType(
            climateType = ClimateType.ICE_CLIMATE,
            enabled = true
        ) {
        override fun toString(): String = "PhevClimateType.Ice"
    }
}
