/*
 * Turns a subscription notification model into popup view data by picking one of three layouts. A
 * model flagged as covering multiple subscriptions gets a generic icon and texts, with no expiry
 * line. Otherwise the resolver compares the expiry date with the current time. An expires-soon
 * result gets the expiring colour and texts, and every other result gets the expired ones. Icons
 * come from an injected map keyed by package name, titles from the title mapper, and strings and
 * colours from the resource provider.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageTitleMapper
import com.prireto.jaguar.feature.more.subscriptions.notification.model.SubscriptionNotificationModel
import com.prireto.jaguar.resource.ResourceProvider
import java.text.DateFormat
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDateTime

class SubscriptionNotificationViewDataMapper @Inject constructor(private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver,
                                                                 @param:Named("icons") private val icons: Map<SubscriptionPackageName, Int>,
                                                                 private val subscriptionPackageTitleMapper: SubscriptionPackageTitleMapper,
                                                                 private val resourceProvider: ResourceProvider) {

    fun map(model: SubscriptionNotificationModel): SubscriptionNotificationViewData {

        // This flag is checked before the expiry status, so a multiple-subscription model never
        // reaches the resolver, and its expiry date and package may be absent.
        if (model.multipleSubscriptionsNotification) {
            // The expiry text is null and the colour is 0 because this layout has no date line. In
            // every branch the URL and VIN are asserted non-null, so a model lacking either
            // throws.
            return SubscriptionNotificationViewData(
                    R.drawable.ic_subscriptions_expiry_multiple,
                    resourceProvider.getString(R.string.subscription_multiple_expiry_notify_title),
                    null,
                    0,
                    resourceProvider.getString(R.string.subscription_multiple_notify_description),
                    model.ecommerceUrl!!,
                    model.vin!!
            )
        } else if (expiryStatusResolver.resolveExpiryStatus(model.expiryDate, LocalDateTime.now()) == ExpiryStatus.EXPIRES_SOON) {
            // The expiry date is formatted with the default locale's date style and inserted into
            // the string. A package missing from the icon map throws at the icon lookup.
            return SubscriptionNotificationViewData(
                    icons[model.subscriptionPackage]!!,
                    subscriptionPackageTitleMapper.getTitle(model.subscriptionPackage!!),
                    resourceProvider.getString(R.string.subscription_expiry_notify_date, DateFormat.getDateInstance().format(model.expiryDate)),
                    resourceProvider.getColor(R.color.subscription_notification_expiring_date),
                    resourceProvider.getString(R.string.subscription_expiry_notify_description),
                    model.ecommerceUrl!!,
                    model.vin!!
            )
        } else {
            // Reached for any status other than expires soon, so every such result shows the
            // expired colour and texts.
            return SubscriptionNotificationViewData(
                    icons[model.subscriptionPackage]!!,
                    subscriptionPackageTitleMapper.getTitle(model.subscriptionPackage!!),
                    resourceProvider.getString(R.string.subscription_expired_notify_date, DateFormat.getDateInstance().format(model.expiryDate)),
                    resourceProvider.getColor(R.color.subscription_notification_expired_date),
                    resourceProvider.getString(R.string.subscription_expired_notify_description),
                    model.ecommerceUrl!!,
                    model.vin!!
            )
        }
    }
}
