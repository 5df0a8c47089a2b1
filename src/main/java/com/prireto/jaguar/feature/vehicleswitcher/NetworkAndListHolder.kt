/*
 * Pairs a network-connected flag with a vehicle attributes list as one value.
 */
package com.prireto.jaguar.feature.vehicleswitcher

import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase

data class NetworkAndListHolder(
    val isNetworkConnected: Boolean,
    val vehiclesList: GetVehicleAttributesUseCase.VinAndAttributesHolder
)
