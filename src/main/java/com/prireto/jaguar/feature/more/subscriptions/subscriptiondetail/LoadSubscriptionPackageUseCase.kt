/*
 * Streams the model of one named subscription package for the active vehicle. Each new VIN
 * switches to that vehicle's cached package list, and each new list starts a fresh search.
 * Packages whose status is visible to the user are mapped to models, and the first one whose
 * package name matches is emitted. A list with no match emits nothing. switchMap drops the
 * previous vehicle's or list's search as soon as a newer one arrives.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoadSubscriptionPackageUseCase @Inject constructor(private val subscriptionsRepository: SubscriptionsRepository,
                                                         private val mapper: SubscriptionPackageMapper,
                                                         private val vehicleRepository: VehicleRepository) {

    /**
     * Visibility is checked before mapping, so hidden packages never reach the mapper. The name
     * match runs after mapping because it compares the model's package name.
     */
    fun loadSubscription(subscriptionPackage: SubscriptionPackageName): Observable<SubscriptionPackageModel> {
        return vehicleRepository
                .onActiveVinChanged()
                .switchMap { vin ->
                    subscriptionsRepository.getCachedSubscriptionPackages(vin)
                            .switchMap { subscriptionPackages ->
                                Observable.fromIterable(subscriptionPackages)
                                        .filter { isVisible(it) }
                                        .map { toModel(it) }
                                        .filter { matchesPackage(subscriptionPackage, it) }
                                        .firstElement()
                                        .toObservable()
                            }
                }
    }

    private fun isVisible(it: SubscriptionPackageInfo) = SubscriptionStatus.Companion.from(it.status).isVisibleToUser()

    private fun toModel(it: SubscriptionPackageInfo) = mapper.map(it)

    private fun matchesPackage(subscriptionPackage: SubscriptionPackageName, it: SubscriptionPackageModel) = subscriptionPackage == it.subscriptionPackage
}
