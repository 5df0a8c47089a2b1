/*
 * Models the panel's selection as None or one wrapped ClimateType; toString gives readable names
 * such as SelectClimate.None, or SelectClimate. followed by the climate type's own text.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType

sealed class SelectClimate() {
    object None : SelectClimate() {
        override fun toString() = "SelectClimate.None"
    }

    data class Climate(val climateType: ClimateType) : SelectClimate() {
        override fun toString() = "SelectClimate.$climateType"
    }
}
