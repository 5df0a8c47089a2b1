/*
 * Carries the VIN and language code needed to build a removal link.
 */
package com.prireto.jaguar.usecase.adts

data class RemoveVehicleParams(val vin: String, val languageCode: String)
