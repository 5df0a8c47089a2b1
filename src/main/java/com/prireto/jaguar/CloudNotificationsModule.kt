/*
 * Dagger bindings for FCM push notifications: a singleton FCM-backed CloudNotifications, a
 * registration service built on the pinned OkHttp client, and a singleton registration repository
 * that uses that service. Both registration objects get the same "fcm" identifier and the
 * NOTIFICATION_SERVICE_NAME display name, so the two stay consistent.
 */
package com.prireto.jaguar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser
import com.prireto.jaguar.api.cloudnotifications.fcm.FCMNotifications
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository
import com.prireto.jaguar.api.registration.NotificationRegistrationService
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.storage.SecureStorage
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class CloudNotificationsModule {

    @Provides
    @Named("FCM_NOTIFICATIONS")
    @Singleton
    fun provideFCMNotifications(
            notificationMessageParser: NotificationMessageParser,
            @Named("io") ioScheduler: Scheduler):
            CloudNotifications = FCMNotifications(notificationMessageParser, ioScheduler)

    /**
     * This binding has no scope, so Dagger builds a new service on each request; the singleton
     * repository below keeps the one it got when it was first built.
     */
    @Provides
    fun provideNotificationRegistrationService(@Named("with_pinning") okHttpClient: OkHttpClient,
                                               environmentRepository: EnvironmentRepository): NotificationRegistrationService {
        return NotificationRegistrationService(
                okHttpClient,
                environmentRepository,
                "fcm",
                NOTIFICATION_SERVICE_NAME
        )
    }

    @Provides
    @Singleton
    fun provideNotificationRepository(notificationRegistrationService: NotificationRegistrationService,
                                      secureStorage: SecureStorage,
                                      analytics: Analytics): NotificationRegistrationRepository {
        return NotificationRegistrationRepository(
                analytics,
                notificationRegistrationService,
                secureStorage,
                "fcm",
                NOTIFICATION_SERVICE_NAME
        )
    }

    companion object {
        /**
         * Passed to both the service and the repository, together with the "fcm" literal, so
         * changing it here changes both.
         */
        const val NOTIFICATION_SERVICE_NAME = "FCM Notifications"
    }
}
