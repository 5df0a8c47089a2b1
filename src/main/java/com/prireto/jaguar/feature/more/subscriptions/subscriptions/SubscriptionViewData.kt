/*
 * Holds what one subscription row shows: icon drawable, title, formatted expiry text, its package,
 * and the style resource chosen from the expiry status.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName

data class SubscriptionViewData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val expiryDate: String,
    val subscriptionPackage: SubscriptionPackageName,
    @param:StyleRes @field:StyleRes
    val style: Int
)
