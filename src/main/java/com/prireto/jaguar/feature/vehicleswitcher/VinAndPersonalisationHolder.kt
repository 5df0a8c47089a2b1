/*
 * Pairs a VIN with a flag saying whether to display personalisation.
 */
package com.prireto.jaguar.feature.vehicleswitcher

data class VinAndPersonalisationHolder(
    val vin: String,
    val displayPersonalisation: Boolean
)
