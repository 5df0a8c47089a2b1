package com.prireto.jaguar.feature.main.statusbar

import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.usecase.LastContactedTimeUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The state the status bar shows: a triggered guardian alert, the stolen status, whether the
 * vehicle sleeps, and the vehicle's last contacted time (shown in sleep mode). Emits once every
 * source has emitted, then on each change.
 */
@Singleton
class StatusBarUseCase @Inject constructor(
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val guardianAlertTriggeredUseCase: GuardianAlertTriggeredUseCase,
    private val lastContactedTimeUseCase: LastContactedTimeUseCase,
    private val wakeUpStatusUseCase: WakeUpStatusUseCase
) : UseCaseObservable<StatusBar>() {

    override fun buildObservable(): Observable<StatusBar> =
        Observables.combineLatest(
            guardianAlertTriggeredUseCase.execute(),
            vehicleSecurityRepository.onVehicleStolenStatusChange(),
            wakeUpStatusUseCase.execute().map { it.isAsleep },
            lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged()
        ) { isAlert, isStolen, isAsleep, time -> StatusBar(isAlert, isStolen, isAsleep, time) }
            .distinctUntilChanged()
}
