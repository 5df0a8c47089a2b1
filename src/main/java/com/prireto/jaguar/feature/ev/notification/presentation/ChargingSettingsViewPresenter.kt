/*
 * Mirrors the repository's update-in-progress flag onto the view: once the view is about to show,
 * each emitted flag is moved to the ui scheduler and passed to updateUI, with the subscription
 * registered through addViewDisposable.
 */
package com.prireto.jaguar.feature.ev.notification.presentation

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class ChargingSettingsViewPresenter @Inject
constructor(
    private val settingsRepository: EvNotificationSettingsRepository,
    @Named("ui") val uiScheduler: Scheduler
) : BasePresenter<ChargingSettingsViewPresenter.View>() {

    interface View {
        fun  updateUI(isUpdateInProgress: Boolean)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Observe changes in updating in-progress flag
        addViewDisposable(settingsRepository.onNotificationsSettingsUpdateIsInProgress()
            .observeOn(uiScheduler)
            .doOnNext { renderUpdateInProgress(view, it) }
            .subscribe())
    }

    // Runs on the ui scheduler because observeOn comes before doOnNext in onViewWillShow, and the
    // flag passes through unchanged.
    private fun renderUpdateInProgress(view: View, isUpdateInProgress: Boolean) {
        view.updateUI(isUpdateInProgress)
    }
}
