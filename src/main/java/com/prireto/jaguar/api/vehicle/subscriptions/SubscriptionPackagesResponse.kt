/*
 * Gson model of a subscription packages response, a list of packages in which each holds a
 * subscriptions wrapper of entries that carry a service name. Every constructor parameter has a
 * default, so Kotlin gives the class a no-arg constructor and missing keys keep their empty
 * defaults.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionPackagesResponse(
    @SerializedName("subscriptionPackages") val subscriptionPackages: List<SubscriptionPackage> = emptyList()
) {
    @Keep
    data class SubscriptionPackage(
        @SerializedName("name") val name: String = "",
        @SerializedName("expirationDate") val expirationDate: String? = null,
        @SerializedName("status") val status: String = "",
        @SerializedName("subscriptions") val subscriptions: Subscriptions = Subscriptions()
    )

    /**
     * The JSON key "subscription" maps to subscriptionEntries, so the Kotlin name differs from the
     * key on the wire.
     */
    @Keep
    data class Subscriptions(
        @SerializedName("subscription") val subscriptionEntries: List<SubscriptionEntry> = emptyList()
    )

    @Keep
    data class SubscriptionEntry(
        @SerializedName("serviceName") val serviceName: String = ""
    )
}
