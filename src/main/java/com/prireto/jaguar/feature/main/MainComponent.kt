/*
 * Dagger component, scoped with PerViewScope, that takes shared bindings from ApplicationComponent
 * and permission bindings from PermissionModule. It fills the @Inject fields of the main screen's
 * activities and custom views. Each inject overload is picked by the argument's static type, so a
 * view's fields stay unset until its own overload is called.
 */
package com.prireto.jaguar.feature.main

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView
import com.prireto.jaguar.feature.main.range.RangeView
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView
import com.prireto.jaguar.permission.PermissionModule
import dagger.Component

@Component(
    modules = [PermissionModule::class],
    dependencies = [ApplicationComponent::class]
)
@PerViewScope
interface MainComponent {
    /**
     * Objects marked PerViewScope are shared by every target injected through one built instance
     * of this component.
     */
    fun inject(mainActivity: MainActivity)
    fun inject(view: ServiceModeView)
    fun inject(transportModeView: TransportModeView)
    fun inject(healthStatusView: HealthStatusView)
    fun inject(rangeView: RangeView)
    fun inject(rangeDetailActivity: RangeDetailActivity)
    fun inject(vehiclePositionAndWeatherView: VehiclePositionAndWeatherView)
    fun inject(proactiveCommunicationNotificationView: ProactiveCommunicationNotificationView)
}
