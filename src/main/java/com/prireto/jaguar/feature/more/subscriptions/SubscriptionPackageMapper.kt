/*
 * Builds package models from API package records by matching each record's code against the known
 * codes of every package name. map checks names in declaration order and returns the first name
 * whose code appears as a substring of the record's code, keeping the record's expiry date. An
 * unmatched record becomes UNKNOWN with a null date. The second method keeps only records listing
 * the given service and resolves names through SubscriptionPackageName.from. That uses the same
 * substring matching, but keeps the record's date even when the name is UNKNOWN.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName.UNKNOWN
import javax.inject.Inject

class SubscriptionPackageMapper @Inject constructor() {

    fun map(subscriptionInfo: SubscriptionPackageInfo): SubscriptionPackageModel {
        for (subscriptionName in SubscriptionPackageName.values()) {
            val subscriptionCodes = subscriptionName.codes
            for (subscriptionCode in subscriptionCodes) {
                if (subscriptionInfo.code.contains(subscriptionCode)) {
                    return SubscriptionPackageModel(subscriptionName, subscriptionInfo.expiryDate)
                }
            }
        }
        //Codes not matching any known package map to UNKNOWN
        return SubscriptionPackageModel(UNKNOWN, null)
    }

    fun mapToSubscriptionPackageModelsContainingServiceName(subscriptionPackageInfoList: List<SubscriptionPackageInfo>, serviceName: ServiceName): List<SubscriptionPackageModel> {
        val subscriptionPackageModels = mutableListOf<SubscriptionPackageModel>()
        subscriptionPackageInfoList.forEach {
            if (it.serviceNames.contains(serviceName)) {
                subscriptionPackageModels.add(
                        SubscriptionPackageModel(
                                subscriptionPackage = SubscriptionPackageName.from(it.code),
                                expiryDate = it.expiryDate
                        )
                )
            }
        }
        return subscriptionPackageModels
    }

}
