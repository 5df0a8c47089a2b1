/*
 * Drives the normal-mode status bar while a view is attached. onViewAttached subscribes to five
 * streams, each observed on the ui scheduler and registered with addDisposable. Connectivity
 * status and last contact time go straight to the view, a vehicle switch returns the bar to IDLE,
 * and remote service state starts a progress bar animation. The view then reports each finished
 * progress animation back, and the presenter turns it into a status bar transition. A remote
 * request therefore flows from repository to presenter, then progress bar, then presenter again,
 * then status bar.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.RemoteServiceProgressState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.statusbar.normal.content.LastContactedTimeView;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class StatusBarNormalModePresenter extends BasePresenter<StatusBarNormalModePresenter.View> {

    private final RemoteFunctionStatusRepository remoteFunctionStatusRepository;
    private final ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase;
    private final VehicleRepository vehicleRepository;
    private final LastContactedTimeUseCase lastContactedTimeUseCase;
    private final Scheduler uiScheduler;

    @Inject
    public StatusBarNormalModePresenter(@NonNull RemoteFunctionStatusRepository remoteFunctionStatusRepository,
                                        @NonNull ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase,
                                        @NonNull VehicleRepository vehicleRepository,
                                        @NonNull LastContactedTimeUseCase lastContactedTimeUseCase,
                                        @Named("ui") Scheduler uiScheduler
    ) {
        this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
        this.applicationConnectivityStatusUseCase = applicationConnectivityStatusUseCase;
        this.vehicleRepository = vehicleRepository;
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.uiScheduler = uiScheduler;
    }

    /**
     * In the view, IDLE leads to showContent, which also cancels any status bar animation still
     * running. A vehicle switch therefore interrupts an ongoing request transition.
     */
    private static void resetStatusBarAnimation(View view, String vin) throws Exception {
        view.playStatusBarAnimation(StatusBarAnimation.IDLE);
    }


    /**
     * Maps each of the four listed states to the ProgressBarAnimation of the same name. The
     * declared Exception lets the method be used directly as an RxJava consumer.
     */
    private static void playRemoteProgressForState(View vv, RemoteServiceProgressState value) throws Exception {
        switch (value) {
            case IN_PROGRESS:
                vv.playRemoteProgressAnimation(ProgressBarAnimation.IN_PROGRESS);
                break;
            case ERROR:
                vv.playRemoteProgressAnimation(ProgressBarAnimation.ERROR);
                break;
            case SUCCESS:
                vv.playRemoteProgressAnimation(ProgressBarAnimation.SUCCESS);
                break;
            case IDLE:
                vv.playRemoteProgressAnimation(ProgressBarAnimation.IDLE);
                break;
        }
    }

    /**
     * IDLE has no case, so a finished idle progress animation leaves the status bar as it is. As
     * an example, a finished ERROR animation starts ERROR_TO_IDLE.
     */
    private static void playStatusBarForProgress(View v, ProgressBarAnimation progress) throws Exception {
        switch (progress) {
            case IN_PROGRESS:
                v.playStatusBarAnimation(StatusBarAnimation.START_REQUESTING);
                break;
            case ERROR:
                v.playStatusBarAnimation(StatusBarAnimation.ERROR_TO_IDLE);
                break;
            case SUCCESS:
                v.playStatusBarAnimation(StatusBarAnimation.SUCCESS_TO_IDLE);
                break;
        }
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);

        // uiScheduler is the one injected under the name "ui", and every view call in these
        // subscriptions runs on it.
        addDisposable(applicationConnectivityStatusUseCase.applicationConnectivityStatus()
                .observeOn(uiScheduler)
                .subscribe(view::setApplicationConnectivityStatus, Timber::e));

        addDisposable(lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged()
                .observeOn(uiScheduler)
                .subscribe(view::setVehicleLastContactedTime, Timber::e));

        addDisposable(vehicleRepository.onSwitchVehicle()
                .observeOn(uiScheduler)
                .subscribe(vin -> resetStatusBarAnimation(view, vin)));

        // An exception thrown inside this consumer ends the subscription and is logged through
        // Timber::e. After that, later state changes no longer reach the view.
        addDisposable(remoteFunctionStatusRepository.onRemoteServiceStateChanged()
                .observeOn(uiScheduler)
                .subscribe(value -> playRemoteProgressForState(view, value), Timber::e));

        // Status bar transitions start only when the view's own progress bar reports that an
        // animation has finished, not when the state changes.
        addDisposable(view.onRemoteProgressAnimationFinished()
                .observeOn(uiScheduler)
                .subscribe(progress -> playStatusBarForProgress(view, progress)));
    }

    /**
     * The contract the presenter needs from its view. setVehicleLastContactedTime comes in through
     * LastContactedTimeView.
     */
    public interface View extends LastContactedTimeView {
        Observable<ProgressBarAnimation> onRemoteProgressAnimationFinished();

        void playRemoteProgressAnimation(ProgressBarAnimation inProgress);

        void playStatusBarAnimation(StatusBarAnimation startRequesting);

        void setApplicationConnectivityStatus(ApplicationConnectivityStatus status);
    }
}
