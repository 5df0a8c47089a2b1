/*
 * Dagger component, scoped per view, that uses the application component's bindings to inject the
 * preferences activity.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface CommunicationPreferencesComponent {
    fun inject(activity: CommunicationPreferencesActivity)
}
