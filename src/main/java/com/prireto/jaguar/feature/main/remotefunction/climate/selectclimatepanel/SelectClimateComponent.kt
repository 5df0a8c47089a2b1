/*
 * Dagger component scoped per view that draws its dependencies from ApplicationComponent and
 * injects SelectClimatePanelView; @PerViewScope bindings such as the presenter exist once per
 * component.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface SelectClimateComponent {
    fun inject(selectClimatePanelView: SelectClimatePanelView)
}
