/*
 * Dagger component for the create-account screen, scoped per view, that takes its bindings from
 * ApplicationComponent and injects CreateAccountActivity.
 */
package com.prireto.jaguar.feature.createaccount

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface CreateAccountComponent {

    fun inject(activity: CreateAccountActivity)

}
