/*
 * Holds ready-to-render values for the detail screen: already-formatted text plus drawable, style
 * and colour values, all filled in by SubscriptionDetailViewDataMapper.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class SubscriptionDetailViewData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val date: String,
    val description: String,
    @StyleRes val expiryDateStyle: Int,
    @ColorInt val statusColor: Int
)
