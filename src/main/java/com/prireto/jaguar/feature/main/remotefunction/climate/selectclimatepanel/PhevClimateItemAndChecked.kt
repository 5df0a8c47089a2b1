/*
 * Pairs a climate with its checked flag, kept as a var so the adapter can flip it in place.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

data class PhevClimateItemAndChecked(var climateType: SelectableClimateType, var checked: Boolean)
