/*
 * Emits Unit, and clears the alarm-dismissed flag, whenever the alarm popup should be allowed
 * again: the active vehicle turns alarming, the app becomes visible again, or an ALOFF remote
 * request fails. The three triggers are merged, so any one of them resets the flag. Each trigger
 * reports only transitions into its true state, not the value seen at subscription.
 */
package com.prireto.jaguar.feature.alarm

import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class UndoAlarmDismissUseCase @Inject constructor(
    private val monitor: ApplicationMonitor,
    private val vehicleRepository: VehicleRepository,
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val alarmRepository: AlarmRepository
) : UseCaseObservable<Unit>() {

    override fun buildObservable(): Observable<Unit> {
        return Observable.merge(
            observeAlarmingChange(),
            observeAppForeground(),
            observeAlarmOffFailure()
        )
            .doOnNext {
                // Runs once per emission from any source, and only while something is subscribed.
                alarmRepository.setAlarmDismissed(false)
            }
    }

    private fun observeAlarmOffFailure(): Observable<Unit> {
        // distinctUntilChanged collapses repeats, so a run of FAILED states counts once. For
        // example, the states failed, failed, not failed, failed emit twice.
        return vehicleSecurityRepository.onRemoteFeatureStateChanged(ServiceName.ALOFF)
            .map { state -> state.serviceState == ServiceState.FAILED }
            .distinctUntilChanged()
            .filter { failed -> failed }
            .map {  }
    }

    private fun observeAppForeground(): Observable<Unit> {
        // scan passes its first item through unchanged and skip(1) drops it, so the visibility at
        // subscription is ignored. For example, true on subscribe, then false, then true emits
        // only for the last true.
        return monitor.onApplicationVisibilityChanged()
            .distinctUntilChanged()
            .scan { _, visibility -> visibility }.skip(1)
            .filter { resumed -> resumed }
            .map {  }
    }

    /**
     * Distinct and skip sit outside the switchMap, so switching from a non-alarming VIN to an
     * alarming one also emits. An alarming value seen first is skipped.
     */
    private fun observeAlarmingChange(): Observable<Unit> {
        // undo the dismiss when the vehicle changes to alarming
        return vehicleRepository.onActiveVinChanged()
            .switchMap(vehicleRepository::onVehicleStatusChanged)
            .map { vehicle -> vehicle.securityStatus.isAlarming }
            .doOnNext { Timber.d("[AlertPopUp]  isAlarming $it") }
            .distinctUntilChanged()
            .scan { _, alarm -> alarm }.skip(1)
            .filter { alarm -> alarm }
            .map {  }
    }
}
