/*
 * Implements the feature's notification interface by building a RemoteFunction for the GM service
 * and passing it to the local notification service. Both methods make the same call with the same
 * service name, action and trailing argument. They differ only in the ServiceState passed: FAILED
 * in the error method and SUCCESS in the success method.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications
import com.prireto.jaguar.api.remote.LocalNotificationService
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

class GuardianModeNotificationsProvider(private val notificationService: LocalNotificationService) : GuardianModeNotifications {
    override fun showErrorNotification() {
        notificationService.showSuccessNotification(RemoteFunction(ServiceName.GM, ServiceAction.unknown(), ServiceState.FAILED, null))
    }

    override fun showSuccessNotification() {
        notificationService.showSuccessNotification(RemoteFunction(ServiceName.GM, ServiceAction.unknown(), ServiceState.SUCCESS, null))
    }
}
