/*
 * Keeps the analytics opt-out flag in secure storage in step with a switch on the view. On attach
 * it reads the flag and shows the matching switch state, then subscribes to the view's toggle
 * stream. Each OFF stores false and may send one tracking event, and each ON stores true. Only an
 * explicit stored false counts as disabled.
 */
package com.prireto.jaguar.feature.more.analytics

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.storage.SecureStorage

import io.reactivex.Observable

import javax.inject.Inject

class AnalyticsPresenter @Inject constructor(
    private val storage: SecureStorage,
    private val vehicles: VehicleRepository,
    private val analytics: Analytics
    ) : BasePresenter<AnalyticsPresenter.View>() {

    interface View {
        fun showAnalyticsEnabled()
        fun showAnalyticsDisabled()
        fun onAnalyticsToggled(): Observable<AnalyticsStatus>
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // The flag is read as a boxed Boolean, so a flag that was never stored (null) is not equal
        // to false and analytics shows as enabled.
        val disabled = storage.get("ANALYTICS_ENABLED", Boolean::class.javaObjectType) == false

        if (disabled) view.showAnalyticsDisabled() else view.showAnalyticsEnabled()

        addDisposable(
            view.onAnalyticsToggled()
                .doOnNext {
                    if (it == AnalyticsStatus.OFF) {
                        // The old value is read before the put, so the event is sent only on a
                        // change from enabled to disabled while there is no active VIN. An OFF
                        // that repeats an already stored false sends nothing.
                        val wasDisabled = storage.get("ANALYTICS_ENABLED", Boolean::class.javaObjectType) == false
                        storage.put("ANALYTICS_ENABLED", false)
                        if (!wasDisabled && !vehicles.hasActiveVin()) {
                            analytics.trackEvent(Event.NO_VEHICLE_ANALYTICS_SWITCH_OFF)
                        }
                        view.showAnalyticsDisabled()
                    } else {
                        storage.put("ANALYTICS_ENABLED", true)
                        view.showAnalyticsEnabled()
                    }
                }
                .subscribe())
    }

    enum class AnalyticsStatus {
        ON,
        OFF
    }
}
