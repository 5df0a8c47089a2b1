/*
 * Turns a subscription packages response into a list of package infos. Each package's service
 * entries become service names, and its expiry string is parsed with one shared formatter. The
 * companion object matches a raw package code to an enum value by substring.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class SubscriptionsModelMapper @Inject constructor() {

    /**
     * The pattern has no zone field, so parsed dates are read in the formatter's default time
     * zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    fun map(response: SubscriptionPackagesResponse): List<SubscriptionPackageInfo> {
        val result = ArrayList<SubscriptionPackageInfo>()
        // Destructuring is positional, so reordering the package class's properties would silently
        // swap these four values.
        response.subscriptionPackages.forEach { (planCode, expiryDate, name, subscription) ->
            val serviceNames = ArrayList<ServiceName>()
            subscription.subscriptionEntries.forEach { (serviceName) ->
                serviceNames.add(ServiceName.from(serviceName))
            }

            // A package whose expiry fails to parse is logged and left out of the result. A null
            // expiry yields a null date, and that package is still kept.
            try {
                val date = if (expiryDate != null) dateFormat.parse(expiryDate) else null
                result.add(SubscriptionPackageInfo(planCode, date, name, serviceNames))
            } catch (e: ParseException) {
                Timber.e(e)
            }
        }

        return result
    }

    companion object {

        /**
         * Enum constants are scanned in declaration order, and the first one with any code
         * contained in packageCode wins, so declaration order settles codes that match several
         * constants. Anything unmatched gives UNKNOWN.
         */
        fun resolvePackage(packageCode: String): SubscriptionPackageName {
            for (packageName in SubscriptionPackageName.values()) {
                for (code in packageName.codes) {
                    if (packageCode.contains(code)) {
                        return packageName
                    }
                }
            }

            return SubscriptionPackageName.UNKNOWN
        }
    }
}
