/*
 * Per-view Dagger component that uses ApplicationComponent's bindings to inject
 * ChangePasswordActivity.
 */
package com.prireto.jaguar.feature.changepassword

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface ChangePasswordComponent {
    fun inject(activity: ChangePasswordActivity)
}
