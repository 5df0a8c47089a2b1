/*
 * Opens a debug feedback dialog on the view when the device is shaken, but only while the feedback
 * feature toggle is on. When the view is about to show, the presenter follows the toggle stream
 * and switches between the shake stream and an empty stream, then delivers each shake to the view
 * on the UI scheduler.
 */
package com.prireto.jaguar.feature.feedback

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.utils.ShakeDetectionWatcher

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

@PerViewScope
class ShakeFeedbackPresenter @Inject constructor(
        private val shakeDetectionWatcher: ShakeDetectionWatcher,
        private val featureToggleRepository: FeatureToggleRepository,
        @param:Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<ShakeFeedbackPresenter.View>() {

    /**
     * Its one callback is always invoked on the injected "ui" scheduler.
     */
    interface View {
        fun showDebugFeedbackDialog()
    }

    /**
     * Because switchMap drops the previous inner stream on each toggle emission, turning the
     * toggle off stops dialogs at once, and a repeated true restarts shake listening.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Shake listening runs only while the feedback toggle is true, and is disposed with
        // the view; errors are logged, not shown.
        addViewDisposable(featureToggleRepository.onFeedbackFeatureToggleChanged()
                .switchMap { enabled ->
                    if (enabled) shakeDetectionWatcher.onShakeDetected().map { Unit } else Observable.empty<Unit>()
                }
                .observeOn(uiScheduler)
                .subscribe({ view.showDebugFeedbackDialog() }, { Timber.e(it, "failed to load feedback form") })
        )
    }

}
