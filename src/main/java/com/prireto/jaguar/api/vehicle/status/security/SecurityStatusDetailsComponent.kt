/*
 * Per-view-scoped Dagger component that takes its bindings from ApplicationComponent and fills the
 * injected fields of the guardian mode toggle, security settings and WAUA toggle views and of the
 * security status details activity. An instance must be built with an ApplicationComponent before
 * any inject call.
 */
package com.prireto.jaguar.api.vehicle.status.security

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.guardianmode.GuardianModeToggleView
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsView
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import com.prireto.jaguar.feature.waua.WauaToggleView
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface SecurityStatusDetailsComponent {
    fun inject(guardianModeToggleView: GuardianModeToggleView)
    fun inject(securityStatusDetailsActivity: SecurityStatusDetailsActivity)
    fun inject(securitySettingsView: SecuritySettingsView)
    fun inject(wauaToggleView: WauaToggleView)
}
