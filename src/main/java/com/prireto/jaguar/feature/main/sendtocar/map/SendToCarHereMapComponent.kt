/*
 * Dagger component, scoped per view, that injects HereMapFragment from application-wide bindings
 * plus a PermissionModule built around the hosting PermissionActivity.
 */
package com.prireto.jaguar.feature.main.sendtocar.map

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.permission.PermissionModule
import dagger.Component

@Component(dependencies = [ApplicationComponent::class],
        modules = [PermissionModule::class])
@PerViewScope
interface SendToCarHereMapComponent {

    fun inject(fragment: HereMapFragment)
}
