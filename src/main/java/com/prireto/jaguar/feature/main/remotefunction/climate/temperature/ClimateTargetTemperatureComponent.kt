package com.prireto.jaguar.feature.main.remotefunction.climate.temperature

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

/**
 * Scopes of this component are - applications and per views
 */
@PerViewScope
@Component(dependencies = arrayOf(ApplicationComponent::class))
interface ClimateTargetTemperatureComponent {
    /**
     * Injects into [ClimateTargetTemperatureView], so that dependencies of this module can be passed in the presenter of [ClimateTargetTemperatureView]
     */
    fun inject(view: ClimateTargetTemperatureView)

}
