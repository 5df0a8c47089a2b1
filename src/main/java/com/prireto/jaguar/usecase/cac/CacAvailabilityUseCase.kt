/*
 * Reports whether CAC is available for the active vehicle: false when the market is unavailable,
 * otherwise whether any cached subscription package for the current VIN is a live CAC
 * subscription. Market availability, active VIN and cached packages are chained with switchMap, so
 * each new upstream value drops the previous inner stream.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime

@Singleton
class CacAvailabilityUseCase @Inject constructor(
  private val cacMarketAvailabilityUseCase: CacMarketAvailabilityUseCase,
  private val vehicleRepository: VehicleRepository,
  private val subscriptionsRepository: SubscriptionsRepository,
  private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver
) : UseCaseObservable<Boolean>() {

  override fun buildObservable(): Observable<Boolean> {
    // When market availability turns false, the VIN and subscription chain is disposed and a
    // single false is emitted.
    return cacMarketAvailabilityUseCase.execute().switchMap { marketAvailable ->
      if (marketAvailable) {
        // Each VIN change switches to that vehicle's cached packages, so a previous vehicle's
        // packages stop emitting.
        vehicleRepository.onActiveVinChanged()
          .switchMap { vin -> subscriptionsRepository.getCachedSubscriptionPackages(vin) }
          .map { subscriptions -> hasActiveCacSubscription(subscriptions) }
      } else {
        Observable.just(false)
      }
    }
  }

  private fun hasActiveCacSubscription(subscriptions: List<SubscriptionPackageInfo>): Boolean {
    // any returns false for an empty list; a package with CAC and an active API status but
    // resolved as expired does not count, though another package can still make the result true.
    return subscriptions.any { subscription ->
      // Checks the list of services returned from the API
      val containsCacService = subscription.serviceNames.contains(ServiceName.CAC)
      // Checks the subscription status returned from the API
      val statusActive = SubscriptionStatus.isSubscriptionActive(SubscriptionStatus.from(subscription.status))
      // Local check to see if the packages are expired.
      val expiryStatus = expiryStatusResolver.resolveExpiryStatus(subscription.expiryDate, LocalDateTime.now())
      // Checks that the local expiry status is still active or expires soon
      val notExpired = expiryStatus in setOf(ExpiryStatus.ACTIVE, ExpiryStatus.EXPIRES_SOON)

      // All three to be valid
      containsCacService && statusActive && notExpired
    }
  }
}
