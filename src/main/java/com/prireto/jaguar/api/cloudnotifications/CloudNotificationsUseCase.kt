/*
 * Turns incoming notification messages into system notifications while the app is in the
 * background. Each message is paired with the latest visibility state and filtered by sign-in,
 * notification availability and out-of-app subscriptions. It is then shown, and tracked when its
 * service has a mapped event. Errors are logged and the chain resubscribes, and subscribers get
 * one Unit per shown notification.
 */
package com.prireto.jaguar.api.cloudnotifications

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications.Companion.FCM_NOTIFICATIONS
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CloudNotificationsUseCase @Inject constructor(
        @Named(FCM_NOTIFICATIONS) private val cloudNotifications: CloudNotifications,
        private val applicationMonitor: ApplicationMonitor,
        private val notificationRegistrationRepository: NotificationRegistrationRepository,
        private val authRepository: AuthRepository,
        private val pushNotificationService: PushNotificationService,
        private val analytics: Analytics
) : UseCaseObservable<Any>() {

    override fun buildObservable(): Observable<Any> {
        return cloudNotifications.onNotificationMessageReceived()
                .withLatestFrom(applicationMonitor.onApplicationVisibilityChanged(),
                        BiFunction { message: NotificationMessage, visible: Boolean ->
                            NotificationsInfo(message, visible)
                        })
                .filter { isEligibleForNotification(it) }
                .doOnNext { showNotificationAndTrack(it) }
                .doOnError { logNotificationError(it) }
                .retry()
                .map(this::toUnit)
    }

    private fun isEligibleForNotification(info: NotificationsInfo): Boolean {
        // The checks short-circuit in this order. A message passes only with a non-empty body key,
        // the app not visible, a signed-in user, notifications available, its service in the
        // out-of-app set and that vin's out-of-app subscription not expired.
        return info.message.bodyLocalisationKey.isNotEmpty()
                && !info.visible
                && authRepository.isSignedIn()
                && pushNotificationService.isNotificationsAvailable()
                && notificationRegistrationRepository.outOfAppNotificationServices
                .contains(info.message.service)
                && !notificationRegistrationRepository.isOutOfAppSubscriptionExpired(info.message.vin)
    }

    private fun showNotificationAndTrack(info: NotificationsInfo) {
        pushNotificationService.showNotification(info.message)
        trackServiceEvent(info.message.service)
    }

    private fun logNotificationError(e: Throwable) {
        Timber.e(e, "Failed to show notification")
    }

    private fun toUnit(notificationsInfo: NotificationsInfo) = Unit

    private fun trackServiceEvent(serviceName: String) {
        // Only services with an entry in serviceEventMap are tracked. Other notifications are
        // still shown but produce no analytics event.
        val event = serviceEventMap[ServiceName.from(serviceName)]
        event?.let { analytics.trackEvent(it) }
    }

    private val serviceEventMap: Map<ServiceName, Event> by lazy {
        mapOf(
                ServiceName.WAUA to Event.WAUA_PUSH_RECEIVED
        )
    }

    private data class NotificationsInfo(val message: NotificationMessage, val visible: Boolean)

}
