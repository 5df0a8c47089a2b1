/*
 * Produces a single true once a new alert appears while onboarding is showing: the vehicle's
 * stolen status, a guardian alert, an alarm on the active vehicle, or a subscription notification.
 * The four boolean streams are each deduplicated and combined by OR. Leading true values are
 * skipped, so an alert already active at subscription does not count. The Single completes as soon
 * as a later combined value is true.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade
import com.prireto.jaguar.usecase.base.UseCaseSingle
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * Use case to detect an alert that should interrupt currently shown onboarding
 */
class InterruptOnboardingUseCase @Inject constructor(
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val guardianAlertUseCase: GuardianAlertTriggeredUseCase,
    private val vehicleRepository: VehicleRepository,
    private val subscriptionNotificationFacade: SubscriptionNotificationUseCasesFacade
) : UseCaseSingle<Boolean>() {
    override fun buildSingle(): Single<Boolean> {
        // combineLatest waits until all four streams have emitted once. For example, combined
        // values true, true, false, true skip the first two, then contains sees the last true and
        // emits true. If upstream completes without a true, false is emitted.
        return Observable.combineLatest<Boolean, Boolean, Boolean, Boolean, Boolean>(
            stolenStatusStream(),
            guardianAlertStream(),
            vehicleAlarmStream(),
            subscriptionAlertStream(),
            Function4 { stolen, guardianAlert, vehicleAlarm, subscriptionAlert ->
                combineAlerts(
                    stolen,
                    guardianAlert,
                    vehicleAlarm,
                    subscriptionAlert
                )
            }
        ).skipWhile { initialAlert -> shouldSkip(initialAlert) }
            .contains(true)
    }

    private fun stolenStatusStream(): Observable<Boolean> {
        return vehicleSecurityRepository.onVehicleStolenStatusChange().distinctUntilChanged()
    }

    private fun vehicleAlarmStream(): Observable<Boolean> {
        // switchMap drops the previous vehicle's status stream when the active VIN changes, so
        // only the current vehicle's alarm state counts.
        return vehicleRepository.onActiveVinChanged()
            .switchMap { vehicleRepository.onVehicleStatusChanged(it) }
            .map { status -> status.securityStatus.isAlarming }
            .distinctUntilChanged()
    }

    private fun guardianAlertStream(): Observable<Boolean> {
        return guardianAlertUseCase.execute()
            .distinctUntilChanged()
    }

    private fun subscriptionAlertStream(): Observable<Boolean> {
        return subscriptionNotificationFacade.execute()
            .distinctUntilChanged()
    }

    private fun shouldSkip(initialAlert: Boolean) = initialAlert

    private fun combineAlerts(
        stolen: Boolean,
        guardianAlert: Boolean,
        vehicleAlarm: Boolean,
        subscriptionAlert: Boolean
    ): Boolean {
        return stolen || guardianAlert || vehicleAlarm || subscriptionAlert
    }
}
