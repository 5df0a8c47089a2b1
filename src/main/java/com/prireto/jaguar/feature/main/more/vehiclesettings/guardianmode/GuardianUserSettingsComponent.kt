/*
 * Dagger component in per-view scope that depends on ApplicationComponent; it injects the settings
 * activity and, separately, each switch view.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(
    dependencies = [
        ApplicationComponent::class
    ]
)
interface GuardianUserSettingsComponent {
    fun inject(activity: GuardianModeUserSettingsActivity)
    fun inject(activity: GuardianUserSettingsSwitchView)
}
