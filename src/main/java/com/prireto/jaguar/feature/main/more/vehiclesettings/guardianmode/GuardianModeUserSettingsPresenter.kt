package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.guardianmode.GuardianModeUserSettings
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Loads the Guardian Mode user settings of the active vehicle into the push and SMS switches and
 * sends each change. At least one channel must stay on; turning the last one off is refused with
 * the toggle error. While one channel is being updated the other switch is locked by the view.
 */
@PerViewScope
class GuardianModeUserSettingsPresenter @Inject constructor(
    private val guardianModeRepository: GuardianModeRepository,
    private val vehicleRepository: VehicleRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val guardianModeToggleVisibilityUseCase: GuardianModeToggleVisibilityUseCase,
    private val analytics: Analytics,
    @Named("ui") private val scheduler: Scheduler
) : BasePresenter<GuardianModeUserSettingsPresenter.View>() {

    /**
     * Last settings the backend confirmed; the base for the next change.
     */
    private var settings: GuardianModeUserSettings? = null

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        addDisposable(
            activeVin()
                .flatMap { vin -> guardianModeRepository.getGuardianModeUserSettings(vin) }
                .observeOn(scheduler)
                .subscribe({ showSettings(view, it) }, {
                    Timber.e(it)
                    view.showEmptyScreen(true)
                })
        )

        addDisposable(
            view.onNotificationsHeaderClicked()
                .observeOn(scheduler)
                .subscribe({ view.openAppNotificationSettings() }, { Timber.e(it) })
        )

        addDisposable(
            view.onPushToggled()
                .observeOn(scheduler)
                .subscribe({ on -> onPushToggled(view, on) }, { Timber.e(it) })
        )

        addDisposable(
            view.onSMSToggled()
                .observeOn(scheduler)
                .subscribe({ on -> onSmsToggled(view, on) }, { Timber.e(it) })
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Read again on every show, since the user may come back from the system settings.
        addViewDisposable(
            view.areDeviceNotificationsEnabled()
                .observeOn(scheduler)
                .subscribe({ enabled -> view.showEnableNotificationsPrompt(!enabled) }, { Timber.e(it) })
        )
    }

    private fun activeVin(): Single<String> = vehicleRepository.onActiveVinChanged().firstOrError()

    private fun showSettings(view: View, userSettings: GuardianModeUserSettings) {
        settings = userSettings
        view.showEmptyScreen(false)
        view.toggleNotifications(userSettings.push)
        view.toggleSMS(userSettings.sms)
    }

    private fun onPushToggled(view: View, on: Boolean) {
        val current = settings ?: return
        if (current.push == on) return
        if (!on && !current.sms) {
            view.toggleNotifications(true)
            view.showToggleError()
            return
        }
        view.showPushProgress(true)
        update(view, current.copy(push = on), { view.showPushProgress(false) }, { view.toggleNotifications(current.push) })
    }

    private fun onSmsToggled(view: View, on: Boolean) {
        val current = settings ?: return
        if (current.sms == on) return
        if (!on && !current.push) {
            view.toggleSMS(true)
            view.showToggleError()
            return
        }
        view.showSMSProgress(true)
        update(view, current.copy(sms = on), { view.showSMSProgress(false) }, { view.toggleSMS(current.sms) })
    }

    private fun update(view: View, newSettings: GuardianModeUserSettings, hideProgress: () -> Unit, revert: () -> Unit) {
        addDisposable(
            activeVin()
                .flatMap { vin -> guardianModeRepository.setGuardianUserSettings(vin, newSettings) }
                .observeOn(scheduler)
                .subscribe({ saved ->
                    hideProgress()
                    showSettings(view, saved)
                }, {
                    Timber.e(it)
                    hideProgress()
                    revert()
                    view.showRequestError()
                })
        )
    }

    interface View {
        fun showToggleError()
        fun showRequestError()
        fun showSMSProgress(show: Boolean)
        fun showPushProgress(show: Boolean)
        fun areDeviceNotificationsEnabled(): Observable<Boolean>
        fun onPushToggled(): Observable<Boolean>
        fun onSMSToggled(): Observable<Boolean>
        fun onNotificationsHeaderClicked(): Observable<Unit>
        fun toggleNotifications(on: Boolean)
        fun toggleSMS(on: Boolean)
        fun showEnableNotificationsPrompt(show: Boolean)
        fun openAppNotificationSettings()
        fun showEmptyScreen(show: Boolean)
    }
}
