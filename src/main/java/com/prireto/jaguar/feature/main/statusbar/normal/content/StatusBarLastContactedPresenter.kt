/*
 * Drives the status bar's last-contacted area from three independent Rx streams that are set up
 * when a view attaches. The first follows the active vehicle, turns its guardian mode status into
 * a flag, gates that flag on guardian mode availability and tells the view which layout to show.
 * The second passes each last-updated time string to the view. The third shows or hides a manual
 * refresh spinner. Every result is switched to the ui scheduler before it touches the view, and
 * each subscription goes through addDisposable.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.guardianmode.GuardianModeStatus
import com.prireto.jaguar.api.guardianmode.Status
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.LastContactedTimeUseCase
import com.prireto.jaguar.usecase.ManualRefreshUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
@SuppressWarnings("KDocMissingDocumentation")
class StatusBarLastContactedPresenter @Inject constructor(
        private val lastContactedTimeUseCase: LastContactedTimeUseCase,
        private val manualRefreshUseCase: ManualRefreshUseCase,
        private val guardianModeAvailabilityUseCase: GuardianModeAvailabilityUseCase,
        private val guardianModeRepository: GuardianModeRepository,
        private val vehicleRepository: VehicleRepository,
        @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<StatusBarLastContactedPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        addDisposable(
                // GM status bar view
                vehicleRepository.onActiveVinChanged()
                        .switchMap { observeGuardianModeStatus(it) }
                        .map { isGuardianModeActive(it) }
                        .withLatestFrom(guardianModeAvailabilityUseCase.execute(),
                                BiFunction(::isGuardianModeActiveAndAvailable))
                        .observeOn(uiScheduler)
                        .subscribe { isGMon -> applyGuardianModeView(view, isGMon) })

        addDisposable(
                // Last Contacted time update
                lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged()
                        .observeOn(uiScheduler)
                        .subscribe({ time -> showVehicleLastContactedTime(view, time) }, ::logContactedTimeError))

        addDisposable(
                // Manual refresh progress
                manualRefreshUseCase.execute()
                        .observeOn(uiScheduler)
                        .subscribe({ refreshStatus -> updateManualRefreshProgress(view, refreshStatus) }, ::logRefreshError))

    }


    private fun observeGuardianModeStatus(vin: String) =
            guardianModeRepository.onGuardianModeStatusChanged()


    /**
     * Any status other than ACTIVE counts as inactive.
     */
    private fun isGuardianModeActive(guardianModeStatus: GuardianModeStatus): Boolean {
        return guardianModeStatus.status == Status.ACTIVE
    }

    /**
     * Both must hold: an active flag of true with availability of false yields false, so the
     * normal layout is shown.
     */
    private fun isGuardianModeActiveAndAvailable(isActive: Boolean, isAvailable: Boolean): Boolean {
        return isActive && isAvailable
    }

    private fun applyGuardianModeView(view: View, isGmActive: Boolean) {
        view.setGMView(isGmActive)
    }

    private fun showVehicleLastContactedTime(view: StatusBarLastContactedPresenter.View, vehicleContactedTime: String) {
        view.setVehicleLastContactedTime(vehicleContactedTime)
    }

    private fun logContactedTimeError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun updateManualRefreshProgress(view: View, refreshStatus: ManualRefreshUseCase.RefreshStatus) {
        // Only a refresh started by the user shows the spinner; any other status hides it.
        if (refreshStatus.isRefreshingByUser) {
            view.showManualRefreshProgress()
        } else {
            view.hideManualRefreshProgress()
        }
    }

    private fun logRefreshError(throwable: Throwable) {
        Timber.e(throwable)
    }


    interface View : LastContactedTimeView, ManualRefreshView {
        fun setGMView(isGMon: Boolean)
    }
}
