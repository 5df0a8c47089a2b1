/*
 * Streams the visible, recognised subscription packages of whichever vehicle is currently active.
 * Each active VIN from the vehicle repository is switched to that VIN's cached package list. Every
 * emitted list is filtered by status visibility, mapped to package models, and stripped of
 * packages the mapper could not recognise. Because switchMap drops the previous VIN's stream when
 * the VIN changes, lists for an earlier vehicle stop arriving.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoadSubscriptionPackagesUseCase @Inject constructor(
        private val subscriptionsRepository: SubscriptionsRepository,
        private val subscriptionPackageMapper: SubscriptionPackageMapper,
        private val vehicleRepository: VehicleRepository
) {

    private fun loadPackagesForVin(vin: String) = subscriptionsRepository.getCachedSubscriptionPackages(vin)
            .flatMapSingle { subscriptionPackages ->
                subscriptionPackages.toVisibleModels()
            }

    /**
     * Yields one list per input list, which is empty when no package passes both filters.
     */
    private fun List<SubscriptionPackageInfo>.toVisibleModels() = Observable.fromIterable(this)
            .filter { it.isVisibleToUser() }
            .map { it.toPackageModel() }
            // Packages the mapper does not recognise are dropped
            .filter { it.isKnownPackage() }
            .toList()

    private fun SubscriptionPackageInfo.isVisibleToUser() = SubscriptionStatus.from(this.status).isVisibleToUser()

    private fun SubscriptionPackageInfo.toPackageModel() = subscriptionPackageMapper.map(this)

    private fun SubscriptionPackageModel.isKnownPackage() = subscriptionPackage != SubscriptionPackageName.UNKNOWN

    fun loadSubscriptions(): Observable<List<SubscriptionPackageModel>> =
            vehicleRepository.onActiveVinChanged().switchMap { loadPackagesForVin(it) }
}
