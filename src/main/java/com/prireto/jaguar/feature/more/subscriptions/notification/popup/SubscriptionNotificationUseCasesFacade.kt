/*
 * Combines three use cases into one Boolean stream that says whether the subscription notification
 * should appear. The stream checks expiry only while the market is available and rechecks it each
 * time the subscription list changes.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.api.ecom.AvailableMarketUseCase
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.LocalDateTime

/**
 * As a Singleton, every injector in the application component gets this same instance.
 */
@Singleton
class SubscriptionNotificationUseCasesFacade @Inject constructor(
        private val loadSubscriptionPackagesUseCase: LoadSubscriptionPackagesUseCase,
        private val checkSubscriptionsExpiryUseCase : SubscriptionsExpiryUseCase,
        private val availableMarketUseCase: AvailableMarketUseCase
) : UseCaseObservable<Boolean>() {

    /**
     * No value is emitted until hasAvailableMarket emits true. The filter drops false, so screen
     * is always true in the map, and the result equals the expiry check's own value.
     */
    override fun buildObservable(): Observable<Boolean> {
        // switchMap drops the inner chain for the previous list whenever a new list arrives.
        // Expiry is then judged against LocalDateTime.now() at the moment availability turns true.
        return loadSubscriptionPackagesUseCase.loadSubscriptions().switchMap { list ->
            availableMarketUseCase.hasAvailableMarket()
            .distinctUntilChanged()
            .filter { marketAvailable -> marketAvailable }
            .switchMap { screen ->
                checkSubscriptionsExpiryUseCase.checkForExpiredSubscriptions(list, LocalDateTime.now())
                .map { show ->
                    show && screen
                }
            }
        }
    }
}
