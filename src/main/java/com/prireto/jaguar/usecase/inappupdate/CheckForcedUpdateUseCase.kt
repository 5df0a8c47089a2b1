/*
 * Re-runs the update type check each time the app becomes visible and then on every screen change
 * the router reports. Each switchMap cancels its previous inner stream, so becoming visible again
 * restarts screen tracking. A new screen change also discards a check that has not finished.
 * Statuses are passed through unchanged from AppUpdateTypeUseCase.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckForcedUpdateUseCase @Inject constructor(
    private val router: RouterRepository,
    private val applicationMonitor: ApplicationMonitor,
    private val appUpdateType: AppUpdateTypeUseCase,
) : UseCaseObservable<InAppUpdateRepository.AvailabilityStatus>() {
    override fun buildObservable(): Observable<InAppUpdateRepository.AvailabilityStatus> =
        applicationMonitor.onApplicationVisibilityChanged()
            .filter { it }
            .switchMap { router.onScreenChanged() }
            .filter { screen -> screen != Screen.FORCED_UPDATE && screen != Screen.LOADING }
            .switchMap { appUpdateType.execute() }
}
