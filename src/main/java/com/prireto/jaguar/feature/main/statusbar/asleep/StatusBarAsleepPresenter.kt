/*
 * Drives the asleep-state status bar by turning repository and use-case streams into view calls.
 * When a view attaches, five subscriptions are registered through addDisposable, and each is
 * observed on the scheduler named "ui" before it touches the view. Remote service progress goes to
 * the view's progress bar. When the view reports that a progress animation has finished, the
 * presenter picks the matching status bar transition, so the status bar change follows the
 * progress bar rather than the raw service state. Connectivity, last-contacted time and vehicle
 * switches are forwarded directly.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep

import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository
import com.prireto.jaguar.api.remote.RemoteServiceProgressState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation
import com.prireto.jaguar.feature.main.statusbar.normal.content.LastContactedTimeView
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase
import com.prireto.jaguar.usecase.LastContactedTimeUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Takes its data sources and the scheduler named "ui" by constructor injection and declares no
 * mutable fields of its own.
 */
@PerViewScope
class StatusBarAsleepPresenter @Inject constructor(
    private val remoteFunctionStatusRepository: RemoteFunctionStatusRepository,
    private val applicationConnectivityStatusUseCase: ApplicationConnectivityStatusUseCase,
    private val vehicleRepository: VehicleRepository,
    private val lastContactedTimeUseCase: LastContactedTimeUseCase,
    @param:Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<StatusBarAsleepPresenter.View>() {
    /**
     * Calls super first, then registers every subscription. The lambdas capture the view passed in
     * here, so each attach binds the streams to that instance.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Each connectivity status goes to the view unchanged. An error is only logged, and in
        // RxJava it also ends this subscription, so no later statuses arrive.
        addDisposable(
            applicationConnectivityStatusUseCase.applicationConnectivityStatus()
                .observeOn(uiScheduler)
                .subscribe(
                    Consumer { applicationConnectivityStatus: ApplicationConnectivityStatus ->
                        view.setApplicationConnectivityStatus(
                            applicationConnectivityStatus
                        )
                    },
                    Consumer { throwable: Throwable? -> Timber.e(throwable) })
        )
        // The last-contacted time may be null and is forwarded as is, leaving the view to decide
        // how to show it.
        addDisposable(
            lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged()
                .observeOn(uiScheduler)
                .subscribe(
                    Consumer { lastContactedTime: String? ->
                        view.setVehicleLastContactedTime(
                            lastContactedTime
                        )
                    },
                    Consumer { throwable: Throwable? -> Timber.e(throwable) })
        )
        // A vehicle switch resets the status bar to IDLE. The emitted VIN is not used, so every
        // emission triggers the reset.
        addDisposable(
            vehicleRepository.onSwitchVehicle()
                .observeOn(uiScheduler)
                .subscribe { vin: String ->
                    view.playStatusBarAnimation(
                        StatusBarAnimation.IDLE
                    )
                })
        // Maps each remote service state onto the progress bar animation of the same name. The
        // status bar itself is not changed here but later, when the view reports that the progress
        // animation has finished.
        addDisposable(
            remoteFunctionStatusRepository.onRemoteServiceStateChanged()
                .observeOn(uiScheduler)
                .subscribe(
                    Consumer { remoteServiceProgressState: RemoteServiceProgressState ->
                        when (remoteServiceProgressState) {
                            RemoteServiceProgressState.IDLE -> view.playRemoteProgressAnimation(
                                ProgressBarAnimation.IDLE
                            )

                            RemoteServiceProgressState.IN_PROGRESS -> view.playRemoteProgressAnimation(
                                ProgressBarAnimation.IN_PROGRESS
                            )

                            RemoteServiceProgressState.SUCCESS -> view.playRemoteProgressAnimation(
                                ProgressBarAnimation.SUCCESS
                            )

                            // States other than these four fall to the empty else branch and leave
                            // the view as it is.
                            RemoteServiceProgressState.ERROR -> view.playRemoteProgressAnimation(
                                ProgressBarAnimation.ERROR
                            )

                            else -> {}
                        }
                    },
                    Consumer { throwable: Throwable? -> Timber.e(throwable) })
        )

        // Second half of the chain: the view emits a progress animation once it has finished, and
        // this picks the status bar transition. For example, SUCCESS from the service is first
        // played on the progress bar, and SUCCESS_TO_IDLE runs only after that animation is
        // reported as finished.
        addDisposable(
            view.onRemoteProgressAnimationFinished()
                .observeOn(uiScheduler)
                .subscribe(
                    Consumer { progressBarAnimation: ProgressBarAnimation ->
                        when (progressBarAnimation) {
                            // A finished IN_PROGRESS slides in the requesting text. A finished
                            // IDLE matches no branch, so nothing happens.
                            ProgressBarAnimation.IN_PROGRESS -> view.playStatusBarAnimation(
                                StatusBarAnimation.START_REQUESTING
                            )

                            ProgressBarAnimation.ERROR -> view.playStatusBarAnimation(
                                StatusBarAnimation.ERROR_TO_IDLE
                            )

                            ProgressBarAnimation.SUCCESS -> view.playStatusBarAnimation(
                                StatusBarAnimation.SUCCESS_TO_IDLE
                            )

                            else -> {}
                        }
                    })
        )
    }

    /**
     * Contract for the view. It extends LastContactedTimeView, which is how
     * setVehicleLastContactedTime is reached above.
     */
    interface View : LastContactedTimeView {
        /**
         * Must emit each progress animation as it finishes. The presenter subscribes to this
         * stream on attach.
         */
        fun onRemoteProgressAnimationFinished(): Observable<ProgressBarAnimation>

        fun playRemoteProgressAnimation(progressBarAnimation: ProgressBarAnimation)

        fun playStatusBarAnimation(animation: StatusBarAnimation)

        fun setApplicationConnectivityStatus(applicationConnectivityStatus: ApplicationConnectivityStatus)
    }
}
