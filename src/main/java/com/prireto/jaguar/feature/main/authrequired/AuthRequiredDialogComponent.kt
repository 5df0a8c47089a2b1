/*
 * Dagger component, scoped per view, that injects AuthRequiredDialog using bindings exported by
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.main.authrequired

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@Component(dependencies = [ApplicationComponent::class])
@PerViewScope
interface AuthRequiredDialogComponent {
    fun inject(authRequiredDialog: AuthRequiredDialog?)
}
