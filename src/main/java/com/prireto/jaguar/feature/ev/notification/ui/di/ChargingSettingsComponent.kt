/*
 * Dagger component, built on top of the application component, that injects the two
 * charging-settings views and the EV notification settings screen. Each caller builds its own
 * instance, so objects scoped with PerViewScope are shared only within one build.
 */
package com.prireto.jaguar.feature.ev.notification.ui.di

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity
import com.prireto.jaguar.feature.ev.notification.ui.view.EvNotificationSwitchView
import dagger.Component

@PerViewScope
@Component(
    dependencies = [ApplicationComponent::class]
)

interface ChargingSettingsComponent {

    fun inject(view: ChargingSettingsView)
    fun inject(view: EvNotificationSwitchView)
    fun inject(view: EvNotificationsSettingsActivity)
}
