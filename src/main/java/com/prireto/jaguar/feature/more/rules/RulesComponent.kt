/*
 * Dagger component, scoped per view and fed by ApplicationComponent, that injects RulesActivity.
 */
package com.prireto.jaguar.feature.more.rules

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [(ApplicationComponent::class)])
interface RulesComponent {
    fun inject(activity: RulesActivity)
}
