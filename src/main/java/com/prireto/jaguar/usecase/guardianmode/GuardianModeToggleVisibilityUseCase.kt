/*
 * Works out which guardian mode variant applies by combining the guardian alarm feature toggle
 * with whether the active services support guardian mode. GuardianAlertTriggeredUseCase uses the
 * result to choose where alerts come from.
 */
package com.prireto.jaguar.usecase.guardianmode

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature.MVP
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature.NONE
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature.SCHEDULE
import io.reactivex.Observable
import io.reactivex.Observable.combineLatest
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuardianModeToggleVisibilityUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<GuardianModeFeature>() {

    /**
     * combineLatest emits nothing until both the toggle stream and the services stream have
     * emitted once. After that, it resolves a fresh variant whenever either stream changes.
     */
    override fun buildObservable(): Observable<GuardianModeFeature> =
        combineLatest(
            featureToggleRepository.onGuardianAlarmsFeatureToggleChanged(),
            activeServicesUseCase.execute().map { ServicesUtil.isGuardianModeSupported(it) },
            BiFunction { guardianAlarmFeatureToggle, guardianModeServiceSupported ->
                guardianAlarmFeatureToggle.resolveFeature(guardianModeServiceSupported)
            }
        )

    /**
     * Lack of service support overrides the toggle, and schedules takes priority over mvp. For
     * example, with support and both flags true, the result is SCHEDULE. With support and
     * schedules false while mvp is true, the result is MVP. A null flag fails the == true check
     * and counts as off, so with support and both flags null the result is NONE.
     */
    private fun GuardianAlarmParameters.resolveFeature(guardianModeServiceSupported: Boolean): GuardianModeFeature =
        when {
            !guardianModeServiceSupported -> NONE
            schedules == true             -> SCHEDULE
            mvp == true                   -> MVP
            else                          -> NONE
        }
}
