/*
 * Drives the stolen-mode status bar. Once a view is attached, it subscribes to the current
 * vehicle's last-contacted time and to the latest pair of application connectivity status and
 * manual refresh status, and moves both onto the injected scheduler before touching the view. Each
 * pair is reduced to a StatusBarState, and the raw connectivity status is then passed on as well.
 * Both subscriptions go through addDisposable, and their errors are logged with Timber.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.statusbar.normal.content.LastContactedTimeView;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class StatusBarStolenModePresenter extends BasePresenter<StatusBarStolenModePresenter.View> {

    private final LastContactedTimeUseCase lastContactedTimeUseCase;
    private final ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase;
    private final ManualRefreshUseCase manualRefreshUseCase;
    private final Scheduler scheduler;

    /**
     * The scheduler is the one bound under the name ui, and every view callback below is observed
     * on it.
     */
    @Inject
    public StatusBarStolenModePresenter(@NonNull LastContactedTimeUseCase lastContactedTimeUseCase,
                                        @NonNull ApplicationConnectivityStatusUseCase applicationConnectivityStatusUseCase,
                                        @NonNull ManualRefreshUseCase manualRefreshUseCase,
                                        @Named("ui") Scheduler scheduler) {
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.applicationConnectivityStatusUseCase = applicationConnectivityStatusUseCase;
        this.manualRefreshUseCase = manualRefreshUseCase;
        this.scheduler = scheduler;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);

        // Each new last-updated time goes to the view unchanged; an error is logged and ends this
        // subscription.
        addDisposable(lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged()
                              .observeOn(scheduler)
                              .subscribe(view::setVehicleLastContactedTime, Timber::e));

        // combineLatest emits nothing until both the connectivity and refresh streams have emitted
        // once, then emits a new pair whenever either one changes.
        addDisposable(Observable.combineLatest(applicationConnectivityStatusUseCase.applicationConnectivityStatus(),
                                               manualRefreshUseCase.execute(),
                                               StolenStatusHolder::new)
                              .observeOn(scheduler)
                              .subscribe(x -> updateStatusBarState(view, x), Timber::e));
    }

    /**
     * For example, CONNECTED with a user-started refresh shows UPDATING and CONNECTED without one
     * shows CONNECTED, while NO_INTERNET or RECONNECTING both show CONNECTING whatever the refresh
     * status is.
     */
    private static void updateStatusBarState(View view, StolenStatusHolder stolenStatusHolder) throws Exception {
        switch (stolenStatusHolder.getConnectionStatus()) {
            case NO_INTERNET:
            case RECONNECTING:
                view.displayStatusBarState(StatusBarState.CONNECTING);
                break;
            case CONNECTED:
                if (stolenStatusHolder.getRefreshStatus().isRefreshingByUser()) {
                    view.displayStatusBarState(StatusBarState.UPDATING);
                } else {
                    view.displayStatusBarState(StatusBarState.CONNECTED);
                }
                break;
        }

        // Runs after the switch for every pair, so the view gets the detailed status even though
        // the bar state alone cannot tell no internet from reconnecting.
        view.setApplicationConnectivityStatus(stolenStatusHolder.getConnectionStatus());

    }

    enum StatusBarState {
        CONNECTED,
        UPDATING,
        CONNECTING
    }

    public interface View extends LastContactedTimeView {

        void displayStatusBarState(StatusBarState statusBarState);

        void setApplicationConnectivityStatus(ApplicationConnectivityStatus applicationConnectivityStatus);
    }
}
