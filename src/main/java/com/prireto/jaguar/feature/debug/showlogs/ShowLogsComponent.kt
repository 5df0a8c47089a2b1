/*
 * A per-view Dagger component that injects ShowLogsActivity using bindings from
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.debug.showlogs

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface ShowLogsComponent {
    fun inject(activity: ShowLogsActivity)
}
