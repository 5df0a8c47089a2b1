/*
 * Records whether adding and removing vehicles are each available.
 */
package com.prireto.jaguar.feature.adts

data class AdtsAvailability(
        val isAddVehicleAvailable: Boolean,
        val isRemoveVehicleAvailable: Boolean)
