package com.prireto.jaguar.api.cloudnotifications.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prireto.jaguar.application.JLRApplication

/**
 * Hands each push message that Firebase delivers to the app's [FCMNotifications].
 */
class FCMMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        (JLRApplication.from(this).applicationComponent.getFCMNotifications() as FCMNotifications)
            .onMessageReceived(remoteMessage)
    }
}
