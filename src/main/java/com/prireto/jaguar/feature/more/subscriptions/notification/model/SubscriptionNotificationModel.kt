/*
 * Holds the data for one subscription expiry notification, made through the nested builder. The
 * builder takes the e-commerce URL and VIN up front. It then records either one package with its
 * expiry date, or a flag meaning several packages are involved.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.model

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import java.util.Date

data class SubscriptionNotificationModel(
        val subscriptionPackage: SubscriptionPackageName?,
        val expiryDate: Date?,
        val ecommerceUrl: String?,
        val vin: String?,
        val multipleSubscriptionsNotification: Boolean
) {

    class Builder(private val ecommerceUrl: String, private val vin: String) {

        private var subscriptionPackage: SubscriptionPackageName? = null
        private var expiryDate: Date? = null
        private var multipleNotification: Boolean = false

        fun build(): SubscriptionNotificationModel {
            return SubscriptionNotificationModel(subscriptionPackage, expiryDate, ecommerceUrl, vin,
                    multipleNotification)
        }

        /**
         * Any package and date set by an earlier single call stay in place; only the flag changes.
         */
        fun setMultipleNotification(): Builder {
            this.multipleNotification = true
            return this
        }

        /**
         * Resets the multiple flag, so whichever setter runs last decides the kind of notification
         * that build returns.
         */
        fun setSingleNotification(subscriptionPackage: SubscriptionPackageName,
                                  expiryDate: Date?): Builder {
            this.subscriptionPackage = subscriptionPackage
            this.expiryDate = expiryDate
            this.multipleNotification = false
            return this
        }

    }

}
