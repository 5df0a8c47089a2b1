/*
 * Dagger component in per-view scope that draws on ApplicationComponent's bindings to fill the
 * popup's injected presenter field.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@PerViewScope
@Component(
    dependencies = [
        ApplicationComponent::class
    ]
)
interface SubscriptionNotificationPopupComponent {
    fun inject(subscriptionNotificationPopup: SubscriptionNotificationPopup)
}
