/*
 * Dagger component for a single view scope that uses ApplicationComponent's bindings to inject
 * both no-vehicles views and MainActivityWithNoVehicles.
 */
package com.prireto.jaguar.feature.main.novehicles

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface NoVehiclesMainComponent {
    fun inject(activity: NoVehiclesHomeView)
    fun inject(activity: NoVehiclesMoreView)
    fun inject(activity: MainActivityWithNoVehicles)
}
