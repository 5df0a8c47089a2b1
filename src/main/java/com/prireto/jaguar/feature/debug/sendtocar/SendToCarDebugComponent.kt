/*
 * Dagger component, scoped per view, that takes its bindings from ApplicationComponent and injects
 * them into SendToCarDebugView.
 */
package com.prireto.jaguar.feature.debug.sendtocar

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface SendToCarDebugComponent {

    fun inject(view: SendToCarDebugView)
}
