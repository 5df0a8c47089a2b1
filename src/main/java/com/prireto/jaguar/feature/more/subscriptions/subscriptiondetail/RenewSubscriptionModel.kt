/*
 * Carries the e-commerce URL, vehicle VIN and whether to show the renew button.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

data class RenewSubscriptionModel(val eCommerceUrl: String, val vin: String, val isRenewable: Boolean)
