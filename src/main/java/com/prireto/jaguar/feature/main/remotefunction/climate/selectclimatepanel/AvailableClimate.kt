/*
 * Picks the display item for each selectable climate; an Ecc yields ELECTRIC_CLIMATE when enabled
 * and ELECTRIC_CLIMATE_BLOCKED otherwise.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

fun SelectableClimateType.map() = when (this) {
    is SelectableClimateType.Ffh -> SelectableClimateItem.FUEL_FIRED_HEATER
    is SelectableClimateType.Ecc -> if (this.enabled) SelectableClimateItem.ELECTRIC_CLIMATE else SelectableClimateItem.ELECTRIC_CLIMATE_BLOCKED
    SelectableClimateType.Ice -> SelectableClimateItem.ENGINE_CLIMATE
}
