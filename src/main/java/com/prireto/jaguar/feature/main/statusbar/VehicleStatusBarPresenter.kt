package com.prireto.jaguar.feature.main.statusbar

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Presenter for the status bar. Notifies its [View] of the mode that it should show, based on
 * the current status of the vehicle.
 */
@PerViewScope
class VehicleStatusBarPresenter @Inject constructor(@Named("ui") private val uiScheduler: Scheduler, private val statusBarUseCase: StatusBarUseCase) :
        BasePresenter<VehicleStatusBarPresenter.View>() {

    private fun renderStatus(view: View, bar: StatusBar) {
        // Branch order is the priority: alert or stolen wins over asleep, which wins over normal.
        when {
            bar.isAlert || bar.isStolen -> view.showAlertedMode()
            bar.isAsleep -> view.showIsAsleepMode(bar.time)
            else -> view.showNormalMode()
        }
    }

    private fun handleError(view: View, throwable: Throwable?) {
        // Any error falls back to normal mode instead of keeping the last state; the stream ends
        // after an error.
        view.showNormalMode()
        Timber.e(throwable)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Subscription is tied to the view lifecycle, and results are observed on the ui scheduler
        // because they update views.
        addViewDisposable(statusBarUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe({ bar -> renderStatus(view, bar) }, { throwable -> handleError(view, throwable) }))
    }

    interface View {

        /** The vehicle is in alarmed mode. */
        fun showAlertedMode()

        /** The vehicle is in normal mode. */
        fun showNormalMode()

        /** The vehicle is in sleep mode. */
        fun showIsAsleepMode(time: String?)
    }
}
