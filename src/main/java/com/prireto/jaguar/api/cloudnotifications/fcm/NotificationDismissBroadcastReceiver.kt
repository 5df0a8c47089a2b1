/*
 * Tracks analytics for dismissed notifications: broadcasts with the NOTIFICATION_DISMISS_ACTION
 * action carry a service name in the FCM Notifications extra, which is mapped to an analytics
 * event and tracked.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

import javax.inject.Inject

class NotificationDismissBroadcastReceiver @Inject constructor(
    private val analytics: Analytics
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "NOTIFICATION_DISMISS_ACTION" -> {
                intent?.extras?.getString("FCM Notifications")?.apply {
                    trackDismissal(this)
                }
            }
        }
    }

    /**
     * Only WAUA has an event; any other or unmapped service name is ignored without tracking.
     */
    private val eventMap: Map<ServiceName, Event> by lazy {
        mapOf(
            ServiceName.WAUA to Event.WAUA_PUSH_DISMISSED
        )
    }

    private fun trackDismissal(serviceName: String) {
        eventMap[ServiceName.from(serviceName)]?.apply { analytics.trackEvent(this) }
    }
}
