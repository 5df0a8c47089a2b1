/*
 * Turns a list of subscription packages into a notification model, recomputed whenever the
 * e-commerce URL or the active VIN changes. resolveNotification switches onto each new URL and
 * then onto each new VIN. For every pair it keeps only renewable packages and splits them into
 * expired and expiring-soon groups using the expiry status resolver. It then looks up the packages
 * already notified for that VIN, and buildNotification chooses a single or a multiple notification
 * from the group sizes.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository
import com.prireto.jaguar.feature.more.subscriptions.notification.model.SubscriptionNotificationModel
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDateTime
import javax.inject.Inject

class SubscriptionExpiryNotificationUseCase @Inject constructor(
    private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver,
    private val statusRepository: SubscriptionsNotificationStatusRepository,
    private val vehicleRepository: VehicleRepository,
    private val environmentRepository: EnvironmentRepository
) {

    private inner class ExpiryPackageGroups(val expiredPackages: List<SubscriptionPackageModel>, val expiringPackages: List<SubscriptionPackageModel>)

    /**
     * Counts both groups together; only a total of exactly one leads to a single notification.
     */
    private fun isSingleSubscription(result: ExpiryPackageGroups): Boolean {
        return result.expiredPackages.size + result.expiringPackages.size == 1
    }

    /**
     * switchMap drops the work for the previous URL when a new one arrives, so only the latest URL
     * feeds results, and nothing is emitted until the repository emits a URL.
     */
    fun resolveNotification(models: List<SubscriptionPackageModel>, now: LocalDateTime): Observable<SubscriptionNotificationModel> {
        return environmentRepository.onECommerceUrlChanged()
                .switchMap { url -> resolveNotificationsForUrl(models, now, url) }
    }

    private fun resolveNotificationsForUrl(packageModels: List<SubscriptionPackageModel>, now: LocalDateTime, url: String):
            Observable<SubscriptionNotificationModel> {

        // switchMapSingle disposes a lookup still running for an older VIN, so each emitted model
        // belongs to the newest VIN seen under this URL.
        return vehicleRepository.onActiveVinChanged()
                .switchMapSingle { vin -> resolveForVin(packageModels, now, url, vin) }
    }

    private fun resolveForVin(packageModels: List<SubscriptionPackageModel>, now: LocalDateTime, url: String, vin: String):
            Single<SubscriptionNotificationModel> {

        // Non-renewable packages are removed before grouping, so they never count toward the
        // single-versus-multiple decision.
        return Observable.fromIterable(packageModels)
                .filter { it.subscriptionPackage.isRenewable() }
                .toList()
                .flatMap { renewablePackages -> filterExpiredPackages(now, renewablePackages) }
                .flatMap { groups -> resolveUnnotifiedExpired(vin, url, groups) }
    }

    private fun filterExpiredPackages(now: LocalDateTime,
                                      packageModels: List<SubscriptionPackageModel>): Single<ExpiryPackageGroups> {
        // Each renewable package is checked against the resolver twice: here for EXPIRED and in
        // filterExpiringPackages for EXPIRES_SOON. Any other status leaves it out of both groups.
        return Observable.fromIterable(packageModels)
                .filter { isExpired(now, it) }
                .toList()
                .flatMap { expiredPackages -> filterExpiringPackages(packageModels, now, expiredPackages) }
    }

    private fun isExpired(now: LocalDateTime,
                          packageModel: SubscriptionPackageModel): Boolean {
        return expiryStatusResolver
                .resolveExpiryStatus(packageModel.expiryDate, now) == ExpiryStatus.EXPIRED
    }

    private fun filterExpiringPackages(packageModels: List<SubscriptionPackageModel>,
                                       now: LocalDateTime,
                                       expiredPackages: List<SubscriptionPackageModel>): Single<ExpiryPackageGroups> {
        // Filters the full renewable list again rather than what is left after the expired pass;
        // the expired list from the previous step is passed through unchanged.
        return Observable.fromIterable(packageModels)
                .filter { isExpiresSoon(now, it) }
                .toList()
                .map { expiringPackages -> buildExpiryGroups(expiredPackages, expiringPackages) }
    }

    private fun isExpiresSoon(now: LocalDateTime,
                              packageModel: SubscriptionPackageModel): Boolean {
        return expiryStatusResolver
                .resolveExpiryStatus(packageModel.expiryDate, now) == ExpiryStatus.EXPIRES_SOON
    }

    private fun buildExpiryGroups(
            expiredPackages: List<SubscriptionPackageModel>,
            expiringPackages: List<SubscriptionPackageModel>): ExpiryPackageGroups {
        return ExpiryPackageGroups(expiredPackages, expiringPackages)
    }

    private fun resolveUnnotifiedExpired(vin: String,
                                         url: String,
                                         info: ExpiryPackageGroups): Single<SubscriptionNotificationModel> {
        // The notified list is read per VIN, so the same package can count as notified for one
        // vehicle and not for another.
        return statusRepository.getNotifiedExpiredPackages(vin)
                .flatMap { expiredNotifiedList -> filterNotNotified(info, expiredNotifiedList) }
                .flatMap { expiredNotNotifiedList -> buildNotification(url, vin, info, expiredNotNotifiedList) }
    }

    private fun filterNotNotified(info: ExpiryPackageGroups,
                                  notifiedList: List<*>): Single<List<SubscriptionPackageModel>> {
        // Walks a copy of the expired group and keeps the packages whose name is not in the
        // repository's notified list.
        return Observable.fromIterable(ArrayList(info.expiredPackages))
                .filter { isNotNotified(notifiedList, it) }
                .toList()
    }

    /**
     * Compares the package name, not the whole model, so only entries equal to a
     * SubscriptionPackageName can mark a package as notified.
     */
    private fun isNotNotified(notifiedList: List<*>,
                              it: SubscriptionPackageModel) = !notifiedList
            .contains(it.subscriptionPackage)

    private fun buildNotification(url: String,
                                  vin: String,
                                  info: ExpiryPackageGroups,
                                  expiredNotNotifiedList: List<SubscriptionPackageModel>): Single<SubscriptionNotificationModel> {
        val builder = SubscriptionNotificationModel.Builder(url, vin)

        // Example: one expired and zero expiring packages give a total of 1, so a single
        // notification is built for the expired package. One of each gives 2 and a multiple
        // notification.
        if (isSingleSubscription(info)) {
            // With a total of 1, exactly one of the two lists holds one entry, so checking the
            // expiring list is enough to pick the source.
            if (info.expiringPackages.size == 1) {
                builder.setSingleNotification(
                        info.expiringPackages[0].subscriptionPackage,
                        info.expiringPackages[0].expiryDate)
            } else {
                // in case there is only one expired notification !!!
                builder.setSingleNotification(
                        info.expiredPackages[0].subscriptionPackage,
                        info.expiredPackages[0].expiryDate)
            }
        } else {
            // Also reached when both groups are empty (total 0), so a model with the multiple flag
            // set is emitted even when nothing is expired or expiring.
            builder.setMultipleNotification()
        }

        return Single.just(builder.build())
    }

}
