/*
 * Dagger component scoped with PerViewScope that injects AppSettingActivity, drawing its bindings
 * from ApplicationComponent and from PermissionModule.
 */
package com.prireto.jaguar.feature.more.appsetting

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.permission.PermissionModule
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class], modules = [PermissionModule::class])
interface AppSettingComponent {

  fun inject(activity: AppSettingActivity)
}
