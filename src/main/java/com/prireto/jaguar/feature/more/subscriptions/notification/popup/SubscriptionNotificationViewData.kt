/*
 * Serializable popup display data: an icon resource, title, optional expiry text with its colour
 * int, detail text, plus the URL and VIN.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import java.io.Serializable

class SubscriptionNotificationViewData(
        @param:DrawableRes val icon: Int,
        val title: String,
        val expiryDate: String?,
        @param:ColorInt val expiryColor: Int,
        val detail: String,
        val url: String,
        val vin: String
) : Serializable
