/*
 * Declares the push-notification source that the use cases consume: streams for display messages,
 * dynamic secrets and remote config updates, plus token, topic and unsubscribe operations.
 * FCM_NOTIFICATIONS is the @Named qualifier that the use cases in this package inject it under.
 */
package com.prireto.jaguar.api.cloudnotifications

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudNotifications {

    companion object {
        const val NOTIFICATION_CLICK_ACTION = "NOTIFICATION_CLICK_ACTION"
        const val NOTIFICATION_DISMISS_ACTION = "NOTIFICATION_DISMISS_ACTION"
        const val FCM_NOTIFICATIONS = "FCM_NOTIFICATIONS"
    }

    fun provideNotificationTarget(): String

    fun onNotificationMessageReceived(): Observable<NotificationMessage>

    fun onDynamicSecretReceived(): Observable<DynamicSecretMessage>

    fun onRemoteConfigUpdate(): Observable<RemoteConfigMessage>

    fun getNotificationToken(): Single<String>

    fun subscribeToTopic(topic: String): Completable

    fun unsubscribeNotifications(): Completable

}
