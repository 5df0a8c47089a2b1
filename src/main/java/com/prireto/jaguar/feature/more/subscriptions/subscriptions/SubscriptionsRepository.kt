/*
 * Keeps a per-VIN cache of subscription packages in secure storage and also fetches packages over
 * the network. The cache is one map from VIN to package list, stored under a single key.
 * updateSubscriptionPackages fetches a VIN's packages, maps them and merges them into that map.
 * Each change to the key makes the shared observable re-read the whole map. Per-VIN streams take
 * their entry from that map. The multi-VIN query maps fetched packages without writing to the
 * cache, and clear writes null to the key.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.google.gson.reflect.TypeToken
import com.jakewharton.rx.replayingShare
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService
import com.prireto.jaguar.api.vehicle.subscriptions.VinAndSubscriptionPackageModels
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.internal.toImmutableList
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SubscriptionsRepository @Inject @SuppressLint("CheckResult") constructor(
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionsModelMapper: SubscriptionsModelMapper,
    private val subscriptionPackageMapper: SubscriptionPackageMapper,
    private val secureStorage: SecureStorage,
    @Named("io") private val ioScheduler: Scheduler
) : Clearable {
    /**
     * Lazy, so nothing subscribes to storage until a cached stream is first requested. startWith
     * feeds one read right away, so subscribers get the current map before any change.
     * replayingShare keeps one upstream and replays the latest map to late subscribers.
     */
    private val packagesObservable = lazy {
        secureStorage.onKeyChanged(KEY_SUBSCRIPTIONS_PACKAGES)
            .startWith(KEY_SUBSCRIPTIONS_PACKAGES)
            .map { readCachedPackages() }
            .replayingShare()
    }

    /**
     * Builds a new stream for each call over the shared map. distinctUntilChanged drops emissions
     * where a write for another VIN left this VIN's list equal.
     */
    private val packagesObservableForVin = { vin: String ->
        packagesObservable.value.map { map -> map.packagesForVin(vin) }.distinctUntilChanged()
    }

    /**
     * Reads storage synchronously. It is false for a null VIN or for a VIN whose list is missing
     * or empty.
     */
    fun isCached(vin: String?) = vin != null && vin.getCachedPackages().isNotEmpty()

    fun getCachedSubscriptionPackages(vin: String) = packagesObservableForVin(vin)

    fun getSubscriptionsContainingServiceForMultipleVins(
        auth: Auth, vins: List<String>,
        serviceName: ServiceName
    ): Single<List<VinAndSubscriptionPackageModels>> {
        if (vins.isEmpty()) return Single.just(listOf())

        // flatMapSingle emits results as they complete, so the list can be in a different order
        // from vins. One failed fetch fails the whole Single.
        return Observable.fromIterable(vins)
            .flatMapSingle { fetchPackagesForVin(auth, serviceName, it) }
            .toList()
            .map(List<VinAndSubscriptionPackageModels>::toImmutableList)
            .subscribeOn(ioScheduler)
    }

    /**
     * The result is cached in doOnSuccess before the caller receives it, so cached streams also
     * emit the new map. A failed call writes nothing.
     */
    fun updateSubscriptionPackages(vin: String, auth: Auth): Single<List<SubscriptionPackageInfo>> {
        return subscriptionsService.getSubscriptions(auth, vin)
            .map { response -> response.mapUpdateResponse() }
            .doOnSuccess { sub -> vin.cache(sub) }
            .subscribeOn(ioScheduler)
    }

    private fun SubscriptionPackagesResponse.mapUpdateResponse(): List<SubscriptionPackageInfo> =
        subscriptionsModelMapper.map(this)

    private fun fetchPackagesForVin(auth: Auth, serviceName: ServiceName, vin: String): Single<VinAndSubscriptionPackageModels> {
        return subscriptionsService
            .getSubscriptions(auth, vin)
            .map(::mapSubscriptionsResponse)
            .map { subscriptions ->
                VinAndSubscriptionPackageModels(vin, subscriptionPackageMapper.mapToSubscriptionPackageModelsContainingServiceName(subscriptions, serviceName))
            }
    }

    private fun mapSubscriptionsResponse(response: SubscriptionPackagesResponse): List<SubscriptionPackageInfo> =
        subscriptionsModelMapper.map(response)

    // Merges the packages of this VIN into the packages already stored for other VINs.
    private fun String.cache(list: List<SubscriptionPackageInfo>) {
        // Copies the stored map into a fresh HashMap and then replaces this VIN's entry. For
        // example, stored {A:[p1]} plus cache B:[p2] gives {A:[p1], B:[p2]}, and a later A:[]
        // replaces A with an empty list.
        val map = HashMap<String, List<SubscriptionPackageInfo>>().apply {
            val oldContent = readCachedPackages()
            if (oldContent != null) putAll(oldContent)
            put(this@cache, list)
        }
        secureStorage.put(KEY_SUBSCRIPTIONS_PACKAGES, map)
    }

    private fun String.getCachedPackages(): List<SubscriptionPackageInfo> {
        return readCachedPackages().packagesForVin(this)
    }

    /**
     * A null map or an absent VIN yields an empty list, never null.
     */
    private fun Map<String, List<SubscriptionPackageInfo>>?.packagesForVin(vin: String): List<SubscriptionPackageInfo> = this?.get(vin) ?: listOf()

    /**
     * If storage returns null for the key, an empty map is used instead.
     */
    private fun readCachedPackages(): Map<String, List<SubscriptionPackageInfo>> =
        secureStorage.get(KEY_SUBSCRIPTIONS_PACKAGES, packagesType) ?: mutableMapOf()

    override fun clear() {
        secureStorage.put(KEY_SUBSCRIPTIONS_PACKAGES, null)
    }

    companion object {
        @VisibleForTesting
        const val KEY_SUBSCRIPTIONS_PACKAGES = "KEY_SUBSCRIPTIONS_PACKAGES"

        /**
         * The TypeToken keeps the generic map type that is lost at runtime, so storage can read
         * the value back as Map<String, List<SubscriptionPackageInfo>>.
         */
        private val packagesType: Type = object : TypeToken<Map<String, List<SubscriptionPackageInfo>>>() {}.type
    }
}
