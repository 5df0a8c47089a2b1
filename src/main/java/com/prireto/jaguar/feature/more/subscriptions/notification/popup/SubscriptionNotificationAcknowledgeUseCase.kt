/*
 * Records that the expiry notification has been acknowledged for the current vehicle.
 * acknowledgeNotification takes the first active VIN and collects the names of packages the
 * resolver marks as expired. It stores those names as notified for that VIN, together with the
 * acknowledgement time, and reports true. Any error in that chain turns the result into false.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository
import io.reactivex.Single
import org.joda.time.LocalDateTime
import javax.inject.Inject

class SubscriptionNotificationAcknowledgeUseCase @Inject constructor(
        private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver,
        private val statusRepository: SubscriptionsNotificationStatusRepository,
        private val vehicleRepository: VehicleRepository
) {

    private data class ExpiredModel(val vin: String,
                                    val subscriptionPackageModels: List<SubscriptionPackageName>)

    fun acknowledgeNotification(models: List<SubscriptionPackageModel>, now: LocalDateTime)
            : Single<Boolean> {
        /**
         * firstOrError takes one VIN and stops, so a later VIN change does not repeat the
         * acknowledgement. If the VIN stream completes without a value, the chain errors and
         * yields false.
         */
        return vehicleRepository.onActiveVinChanged().firstOrError()
                .map { vin -> buildExpiredPackages(models, now, vin) }
                .doOnSuccess { info -> markNotified(now, info) }
                .map { info -> toSuccess(info) }
                .onErrorResumeNext(Single.just(false))
    }

    private fun buildExpiredPackages(packageModels: List<SubscriptionPackageModel>,
                                     now: LocalDateTime,
                                     vin: String
    ): ExpiredModel {
        val expiredPackages = packageModels
                .filter {
                    expiryStatusResolver
                            .resolveExpiryStatus(it.expiryDate, now) == ExpiryStatus.EXPIRED
                }.map { it.subscriptionPackage }
        return ExpiredModel(vin, expiredPackages)
    }

    private fun markNotified(now: LocalDateTime, info: ExpiredModel) {
        val vin = info.vin
        val packages = info.subscriptionPackageModels
        // Skips the package write when nothing is expired; the last notification time below is
        // still updated.
        if (packages.isNotEmpty()) {
            statusRepository.putNotifiedSubscriptionPackage(vin, packages)
        }
        // Stored as epoch milliseconds, converting the local date-time through the device's
        // default time zone.
        statusRepository.updateLastNotificationTime(vin, now.toDate().time)
    }

    private fun toSuccess(@Suppress("UNUSED_PARAMETER") result: ExpiredModel) = true

}
