/*
 * Per-view-scoped Dagger component that combines ApplicationComponent's exposed bindings with
 * PermissionModule to inject a SendToCarView.
 */
package com.prireto.jaguar.feature.main.sendtocar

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
interface SendToCarComponent {

    fun inject(sendToCarView: SendToCarView)

}
