/*
 * Presenter that, every time its view is about to show, subscribes to the alert use case on the ui
 * scheduler and calls the view's onAlertTriggered for each emitted value.
 */
package com.prireto.jaguar.base

import com.prireto.jaguar.usecase.AlertTriggeredUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SVTPresenter @Inject constructor(
        private val alertTriggeredUseCase: AlertTriggeredUseCase,
        @Named("ui")
        private val uiScheduler: Scheduler) : BasePresenter<SVTPresenter.View>() {

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // The subscription goes to addViewDisposable, and each onViewWillShow call adds a new one.
        addViewDisposable(alertTriggeredUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe { dispatchAlertTriggered(view, it) })
    }

    private fun dispatchAlertTriggered(view: View, alertTriggered: Boolean) {
        view.onAlertTriggered()
    }

    interface View {
        fun onAlertTriggered()
    }
}
