/*
 * Dagger component, scoped per view, that injects LocationDetailsFragment from the application
 * component's bindings plus LocationDetailsModule.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@Component(dependencies = [ApplicationComponent::class],
        modules = [LocationDetailsModule::class])
@PerViewScope
interface LocationDetailsComponent {

    fun inject(fragment: LocationDetailsFragment)
}
