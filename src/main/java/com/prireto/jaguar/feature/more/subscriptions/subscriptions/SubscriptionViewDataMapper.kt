/*
 * Turns a SubscriptionPackageModel into SubscriptionViewData. It decides whether the expiry date
 * may be shown, resolves the expiry status against the current time, and then fetches the icon,
 * title, date text and date style from the injected helpers.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionExpiryDateDelegate
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageTitleMapper
import org.joda.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Named

class SubscriptionViewDataMapper @Inject constructor(private val titleMapper: SubscriptionPackageTitleMapper, @param:Named("icons") private val icons: Map<SubscriptionPackageName, Int>, private val subscriptionExpiryDateDelegate: SubscriptionExpiryDateDelegate, private val subscriptionPackageExpiryStatusResolver: SubscriptionPackageExpiryStatusResolver) {

    fun map(model: SubscriptionPackageModel): SubscriptionViewData {
        // When the package does not allow a date to be shown, null is used instead. Status
        // resolution, the date text and the style all see that null.
        val expiryDate = if (model.subscriptionPackage.canShowDate) {
            model.expiryDate
        } else null
        val expiryStatus = subscriptionPackageExpiryStatusResolver.resolveExpiryStatus(expiryDate, LocalDateTime.now())
        // The icons map must hold an entry for every package passed in. A missing entry makes this
        // line throw a NullPointerException.
        val icon = icons[model.subscriptionPackage]!!
        val title = titleMapper.getTitle(model.subscriptionPackage)
        val expiryDateString = subscriptionExpiryDateDelegate.getExpiryDate(expiryStatus, expiryDate)
        return SubscriptionViewData(icon, title, expiryDateString, model.subscriptionPackage, subscriptionExpiryDateDelegate.getExpiryDateStyle(expiryStatus))
    }
}
