/*
 * Per-view Dagger component that takes application-wide bindings and injects HomeTabContainerView.
 */
package com.prireto.jaguar.feature.main.home

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface HomeTabContainerComponent {
	fun inject(view: HomeTabContainerView)
}
