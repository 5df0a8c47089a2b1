/*
 * Builds the renew info for one subscription package by zipping five streams: the package model,
 * the e-commerce URL, the active VIN, that vehicle's market, and the markets where e-commerce is
 * available. The expiry status and the market check decide whether the renew button is shown. Only
 * the first zipped result is taken, so the Maybe completes with a value once every source has
 * emitted at least once.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import com.prireto.jaguar.api.ecom.ECommerceRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function5
import javax.inject.Inject
import org.joda.time.LocalDateTime

class LoadRenewSubscriptionModelUseCase @Inject constructor(private val vehicleRepository: VehicleRepository,
                                                            private val environmentRepository: EnvironmentRepository,
                                                            private val eCommerceRepository: ECommerceRepository,
                                                            private val subscriptionPackageUseCase: LoadSubscriptionPackageUseCase,
                                                            private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver) {

    fun loadRenewSubscriptionInfo(subscriptionPackage: SubscriptionPackageName): Maybe<RenewSubscriptionModel> {

        // zip pairs emissions by position, so the first values of each source are combined. A
        // package that is not renewable is filtered out, and the zip then waits for a later
        // renewable emission.
        return Observable.zip(
                subscriptionPackageUseCase
                        .loadSubscription(subscriptionPackage)
                        .filter { it.subscriptionPackage.isRenewable() },
                environmentRepository.onECommerceUrlChanged(),
                vehicleRepository.onActiveVinChanged(),
                vehicleRepository.onActiveVinChanged().switchMap { vin -> vehicleRepository.onVehicleAttributesChanged(vin).map { it.market } },
                eCommerceRepository.onAvailableMarketsChanged(),
                Function5 { subscriptionPackageModel, eCommerceUrl, vin, currentMarket, markets ->
                    val expiryStatus = expiryStatusResolver.resolveExpiryStatus(subscriptionPackageModel.expiryDate, LocalDateTime.now())

                    // The button needs both conditions: for example, a vehicle whose market is
                    // absent from the list hides it even when the package has expired.
                    val showRenewButton = markets.contains(currentMarket) &&
                            (expiryStatus == ExpiryStatus.EXPIRES_SOON || expiryStatus == ExpiryStatus.EXPIRED)

                    RenewSubscriptionModel(eCommerceUrl, vin, showRenewButton)
                })
                .firstElement()
    }
}
