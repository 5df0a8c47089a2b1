/*
 * Pairs a vehicle VIN with the subscription package models that belong to it.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel

data class VinAndSubscriptionPackageModels(
    val vin: String,
    val subscriptionPackageModels: List<SubscriptionPackageModel>
)
