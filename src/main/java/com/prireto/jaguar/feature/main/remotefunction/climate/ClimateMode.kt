/*
 * Sealed set of climate variants, each carrying the ClimateViewState to render. All but Ffh also
 * carry an air purification flag, and ClimateMode.viewState() turns a variant into its view stamp.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

sealed class ClimateMode {
	abstract val viewState: ClimateViewState

	data class Ice(val isAirPurificationAvailable: Boolean, override val viewState: ClimateViewState) : ClimateMode()
	data class Ffh(override val viewState: ClimateViewState) : ClimateMode()
	data class Bev(val isAirPurificationAvailable: Boolean, override val viewState: ClimateViewState) : ClimateMode()
	data class Phev(val isAirPurificationAvailable: Boolean, override val viewState: ClimateViewState) : ClimateMode()
}
