/*
 * On every active-VIN change, decides whether the user should be told about renewable
 * subscriptions that have expired or expire soon. The given models are narrowed to renewable ones
 * and split by the resolver's status. Expired packages already recorded for that VIN in the status
 * repository are then dropped. If any expired package remains, true is emitted at once. Otherwise,
 * expiring-soon packages give true immediately when the last notification is ten or more days old,
 * or after a timer once ten days have passed. The repository is only read here; nothing in this
 * class records a notification.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDateTime

class SubscriptionsExpiryUseCase @Inject constructor(
    private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver,
    private val statusRepository: SubscriptionsNotificationStatusRepository,
    private val vehicleRepository: VehicleRepository,
    @Named("computation") private val scheduler: Scheduler
) {

    /**
     * Carries both lists together so the notify decision can see expired and expiring packages at
     * once.
     */
    private inner class ExpiryResult(val expiredPackages: List<SubscriptionPackageModel>,
                                     val expiringPackages: List<SubscriptionPackageModel>)

    /**
     * `now` is used only for the expiry status. The ten-day throttle below reads the real clock
     * through LocalDateTime.now() and System.currentTimeMillis().
     */
    fun checkForExpiredSubscriptions(models: List<SubscriptionPackageModel>, now: LocalDateTime): Observable<Boolean> {
        /**
         * switchMapSingle disposes the previous VIN's Single, including any pending timer, so only
         * the latest VIN's decision is emitted. The same captured models list is evaluated again
         * for each VIN.
         */
        return vehicleRepository.onActiveVinChanged()
                .switchMapSingle { vin ->
                    //  Get all subscriptions to renew
                    Observable.fromIterable(models)
                            .filter { it.subscriptionPackage.isRenewable() }
                            .toList()
                            .flatMap { packageModels ->  //  Get all expired subscriptions
                                Observable.fromIterable(packageModels)
                                        .filter {
                                            // EXPIRED and EXPIRES_SOON are tested separately, so a
                                            // package with any other status lands in neither list.
                                            expiryStatusResolver.resolveExpiryStatus(it.expiryDate,
                                                    now) == ExpiryStatus.EXPIRED
                                        }
                                        .toList()
                                        .flatMap { expiredPackages -> // Get all expiring soon subscriptions
                                            Observable.fromIterable(packageModels)
                                                    .filter {
                                                        expiryStatusResolver.resolveExpiryStatus(
                                                                it.expiryDate,
                                                                now) == ExpiryStatus.EXPIRES_SOON
                                                    }
                                                    .toList()
                                                    .map { expiringPackage ->
                                                        ExpiryResult(expiredPackages, expiringPackage)
                                                    }
                                        }
                            }
                            .flatMap { info ->
                                statusRepository.getNotifiedExpiredPackages(vin)
                                        .flatMap { notifiedList ->
                                            // Exclude already notified packages from the list
                                            Observable.fromIterable(ArrayList(info.expiredPackages))
                                                    .filter { !notifiedList.contains(it.subscriptionPackage) }
                                                    .toList()
                                        }
                                        .flatMap { expiredList ->
                                            var shouldNotify: Single<Boolean> = Single.just(false)
                                            // Unnotified expired packages take priority, and
                                            // expiring-soon packages are not considered when any
                                            // exist.
                                            if (expiredList.isNotEmpty()) { // Notify if there are expired packages not notified yet
                                                shouldNotify = Single.just(true)
                                            } else  if (info.expiringPackages.isNotEmpty()) {//  Notify about packages expiring soon at most once per EXPIRY_NOTIFICATION_TIME days
                                                // Read synchronously inside the chain. It is null
                                                // for a VIN that has never been notified, and that
                                                // case notifies at once.
                                                val lastTimeNotified =
                                                        statusRepository.getLastNotificationTime(vin)
                                                // daysBetween counts whole days. A notification 9
                                                // days 23 hours ago gives 9, which is below 10, so
                                                // the timer branch is taken instead.
                                                if (lastTimeNotified == null || Days.daysBetween(
                                                                LocalDateTime(lastTimeNotified), LocalDateTime.now())
                                                                .days >= EXPIRY_NOTIFICATION_TIME) {
                                                    shouldNotify = Single.just(true)
                                                } else {
                                                    // Milliseconds left until ten days after the last
                                                    // notification: 10 × 86,400,000 = 864,000,000 ms.
                                                    // For example, a notification 9 days ago leaves
                                                    // about 86,400,000 ms, one day.
                                                    val rest = lastTimeNotified + Duration.standardDays(
                                                            EXPIRY_NOTIFICATION_TIME.toLong())
                                                            .millis - System.currentTimeMillis()
                                                    // The timer only delays the answer; this branch
                                                    // always ends in true, emitted on the injected
                                                    // computation scheduler.
                                                    shouldNotify =
                                                            Single.timer(rest, TimeUnit.MILLISECONDS,
                                                                    scheduler)
                                                                    .map {
                                                                        true
                                                                    }
                                                }
                                            }

                                            // Stays false only when no expired package is
                                            // unnotified and no package expires soon.
                                            shouldNotify
                                        }
                            }
                }
    }

    companion object {
        /**
         * Minimum gap, in days, between expiring-soon notifications for one VIN.
         */
        private const val EXPIRY_NOTIFICATION_TIME = 10
    }
}
