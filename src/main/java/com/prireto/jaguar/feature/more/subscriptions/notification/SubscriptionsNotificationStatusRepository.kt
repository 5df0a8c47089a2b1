/*
 * Keeps per-VIN notification bookkeeping in secure storage under two keys. One holds a map from
 * VIN to the last notification time in milliseconds. The other holds a map from VIN to the package
 * names already notified as expired. Each write reads the whole map, changes one VIN's entry and
 * stores the map back. Reads treat a missing map or a missing VIN as empty.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification

import com.google.gson.reflect.TypeToken
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.storage.SecureStorage

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class SubscriptionsNotificationStatusRepository @Inject constructor(private val secureStorage: SecureStorage) {

    fun clear() {
        // Writes null under both keys, which wipes the data for every VIN at once, not just one.
        secureStorage.put(KEY_LAST_TIME_NOTIFIED, null)
        secureStorage.put(KEY_NOTIFIED_SUBSCRIPTIONS, null)
    }

    /**
     * Synchronous, unlike the package lookup. Returns null when the map or this VIN's entry is
     * absent.
     */
    fun getLastNotificationTime(vin: String): Long? {
        val lastTimeNotified = secureStorage.get(KEY_LAST_TIME_NOTIFIED, lastTimeNotifiedType) as Map<*, *>?
        return lastTimeNotified?.get(vin) as Long?
    }

    fun getNotifiedExpiredPackages(vin: String): Single<List<SubscriptionPackageName>> {
        // The storage read is deferred until subscription. A VIN with no entry yields an empty
        // list rather than an error.
        return Single.fromCallable {
            var packages = secureStorage.get(
                    KEY_NOTIFIED_SUBSCRIPTIONS,
                    packagesMapType) as Map<String, List<SubscriptionPackageName>>?
            if (packages == null) packages = HashMap()

            packages[vin] ?: ArrayList()
        }
    }

    fun putNotifiedSubscriptionPackage(
            vin: String, subscriptionPackageModels: List<SubscriptionPackageName>) {
        // Replaces this VIN's whole list instead of appending to it, so the caller must pass every
        // package that has been notified.
        var map = secureStorage.get(KEY_NOTIFIED_SUBSCRIPTIONS,
                packagesMapType) as MutableMap<String, List<SubscriptionPackageName>>?
        if (map == null)
            map = HashMap()
        map[vin] = subscriptionPackageModels
        secureStorage.put(KEY_NOTIFIED_SUBSCRIPTIONS, map)
    }

    /**
     * A null time is stored as a null entry and read back as null, which the expiry check treats
     * as never notified.
     */
    fun updateLastNotificationTime(vin: String, notificationTime: Long?) {
        var map =
            secureStorage.get(KEY_LAST_TIME_NOTIFIED, lastTimeNotifiedType) as MutableMap<String, Long?>?
        if (map == null) {
            map = HashMap()
        }
        map[vin] = notificationTime
        secureStorage.put(KEY_LAST_TIME_NOTIFIED, map)
    }

    companion object {

        private val KEY_LAST_TIME_NOTIFIED = "KEY_LAST_TIME_NOTIFIED"
        private val KEY_NOTIFIED_SUBSCRIPTIONS = "KEY_NOTIFIED_SUBSCRIPTIONS"
        /**
         * These TypeTokens hand secureStorage.get the full nested generic types, which a plain
         * class literal would erase.
         */
        private val lastTimeNotifiedType = object : TypeToken<Map<String, Long>>() {
        }.type
        private val packagesMapType = object : TypeToken<Map<String, List<SubscriptionPackageName>>>() {
        }.type
    }
}
