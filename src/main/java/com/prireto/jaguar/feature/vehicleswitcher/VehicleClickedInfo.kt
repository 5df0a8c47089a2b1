/*
 * Click payload that VehiclesAdapter emits, copied from the tapped row's holder.
 */
package com.prireto.jaguar.feature.vehicleswitcher

data class VehicleClickedInfo(
    val vin: String,
    val isProvisioning: Boolean,
    val hasLiveVhsSubscription: Boolean,
    val isPendingInformationAvailable: Boolean
)
