/*
 * A recognised or UNKNOWN package name with its optional expiry date.
 */
package com.prireto.jaguar.feature.more.subscriptions

import java.util.Date

data class SubscriptionPackageModel(
        val subscriptionPackage: SubscriptionPackageName,
        val expiryDate: Date?
)
