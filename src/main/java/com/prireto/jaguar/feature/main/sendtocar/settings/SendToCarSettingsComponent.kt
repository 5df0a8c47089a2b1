/*
 * Per-view-scoped Dagger component that adds PermissionModule bindings to ApplicationComponent
 * ones and injects SendToCarSettingsActivity, which builds it in initDependencies.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.permission.PermissionModule

import dagger.Component

@PerViewScope
@Component(
    dependencies = [
        ApplicationComponent::class
    ],
    modules = [
        PermissionModule::class
    ]
)
interface SendToCarSettingsComponent {

    fun inject(activity: SendToCarSettingsActivity)
}
