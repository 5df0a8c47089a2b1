/*
 * Declares a Dagger component, scoped per view and built on ApplicationComponent, whose inject
 * methods fill the injected fields of the listed views and activities. Dagger generates the
 * implementation, and each target must be passed to its matching inject overload before those
 * fields are used.
 */
package com.prireto.jaguar.feature.vehicleswitcher

import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.adts.AddVehicleActivity
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView
import com.prireto.jaguar.widget.JLRToolbar
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface VehicleSwitcherComponent {
    fun inject(recyclerView: RecyclerView)
    fun inject(button: Button)
    fun inject(frameLayout: FrameLayout)
    fun inject(jlrToolbar: JLRToolbar)
    fun inject(vehicleSwitcherActivity: VehicleSwitcherActivity)
    fun inject(addVehicleActivity: AddVehicleActivity)
    fun inject(removeVehicleActivity: RemoveVehicleActivity)
    fun inject(healthStatusView: HealthStatusView)
}
