/*
 * Emits whether a guardian alert is currently triggered. The alert source depends on service
 * support and on the resolved guardian mode variant. When the services do not support guardian
 * mode, the result is false. Otherwise the toggle use case picks the source: the schedule-aware
 * status flow, converted to an Observable, or the repository's alert stream. Each switchMap
 * cancels its previous inner stream whenever its input changes, so only the latest source is ever
 * observed.
 */
package com.prireto.jaguar.usecase.guardianmode

import com.prireto.feature.guardianmode.alert.models.GuardianModeAlert
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.api.guardianmode.GuardianAlert
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.asObservable

@Singleton
class GuardianAlertTriggeredUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val guardianModeRepository: GuardianModeRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val guardianToggleUseCase: GuardianModeToggleVisibilityUseCase
) : UseCaseObservable<Boolean>() {

    private fun switchOnSupport(isSupported: Boolean): Observable<Boolean> =
        when {
            // Unsupported services emit a single false, so subscribers see no active alert until
            // support returns.
            isSupported -> observeTriggeredAlerts()
            else        -> Observable.just(false)
        }

    private fun observeTriggeredAlerts(): Observable<Boolean> =
        guardianToggleUseCase.execute()
            .switchMap { feature -> feature.selectAlertSource() }

    private fun GuardianModeFeature.selectAlertSource(): Observable<Boolean> = when {
        // Only SCHEDULE reads the status flow. MVP and NONE both fall through to the repository
        // alert stream.
        isSchedulesEnabled() -> guardianModeUseCase.onAlertStatusUpdate.asObservable().map { it.isScheduledAlertActive() }
        else                 -> guardianModeRepository.onGuardianAlert().map { it.isMvpAlertActive() }
    }

    private fun GuardianModeAlert.isScheduledAlertActive(): Boolean =
        isActive()

    /**
     * Any alert other than GuardianAlert.Active counts as not triggered.
     */
    private fun GuardianAlert.isMvpAlertActive(): Boolean =
        this is GuardianAlert.Active

    override fun buildObservable(): Observable<Boolean> =
        activeServicesUseCase.execute()
            .map(ServicesUtil::isGuardianModeSupported)
            .switchMap(this::switchOnSupport)
}
