/*
 * Dagger component, scoped per view and built on ApplicationComponent, that supplies
 * RouteOptionsActivity with its presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [(ApplicationComponent::class)])
interface RouteOptionsComponent {
    fun inject(activity: RouteOptionsActivity)
}
