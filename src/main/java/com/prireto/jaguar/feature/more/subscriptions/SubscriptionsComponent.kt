/*
 * Dagger component, per-view scoped, that injects the subscriptions activity using bindings from
 * the application component.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity
import dagger.Component

@Component(dependencies = [ApplicationComponent::class])
@PerViewScope
interface SubscriptionsComponent {
    fun inject(subscriptionsActivity: SubscriptionsActivity)
}
