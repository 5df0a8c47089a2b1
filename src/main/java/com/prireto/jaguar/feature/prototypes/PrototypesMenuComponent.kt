/*
 * Declares a per-view-scoped Dagger component, built on the application component, that injects
 * dependencies into PrototypesMenuView.
 */
package com.prireto.jaguar.feature.prototypes

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@Component(dependencies = [ApplicationComponent::class])
@PerViewScope
interface PrototypesMenuComponent {
    fun inject(view: PrototypesMenuView)
}
