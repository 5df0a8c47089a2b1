/*
 * Feeds the status bar details view with four independent streams once the view attaches: the last
 * contacted time, the manual refresh status, the mapped range details and a combined driving and
 * security state. Each stream is observed on the ui scheduler, registered through addDisposable
 * and logs errors with Timber. Under RxJava an error ends only that one stream, while the others
 * continue. Driving and security are merged, so each emission makes the view show either the
 * moving indicator or the security icon.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsForStatusBar;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsStatusBarMapper;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class StatusBarDetailsPresenter extends BasePresenter<StatusBarDetailsPresenter.View> {

    private final LastContactedTimeUseCase lastContactedTimeUseCase;
    private final ManualRefreshUseCase     manualRefreshUseCase;
    private final RangeDetailsUseCase      rangeDetailsUseCase;
    private final SecurityStatusUseCase    securityStatusUseCase;
    private final VehicleDrivenUseCase     vehicleDrivenUseCase;
    private final RangeDetailsStatusBarMapper rangeDetailsMapper;
    private final Scheduler scheduler;

    @Inject
    public StatusBarDetailsPresenter(LastContactedTimeUseCase lastContactedTimeUseCase, ManualRefreshUseCase manualRefreshUseCase,
                                     RangeDetailsUseCase rangeDetailsUseCase, SecurityStatusUseCase securityStatusUseCase, VehicleDrivenUseCase vehicleDrivenUseCase,
                                     @Named("ui") Scheduler scheduler, RangeDetailsStatusBarMapper rangeDetailsMapper) {
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.manualRefreshUseCase = manualRefreshUseCase;
        this.rangeDetailsUseCase = rangeDetailsUseCase;
        this.securityStatusUseCase = securityStatusUseCase;
        this.vehicleDrivenUseCase = vehicleDrivenUseCase;
        this.scheduler = scheduler;
        this.rangeDetailsMapper = rangeDetailsMapper;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // Each new last updated time is passed on as a raw string; the view does the formatting.
        addDisposable(lastContactedTimeUseCase.onCurrentVehicleLastUpdatedTimeChanged().observeOn(scheduler).subscribe(view::setVehicleLastContactedTime, Timber::e));
        addDisposable(manualRefreshUseCase.execute().observeOn(scheduler)
                .subscribe(refreshStatus -> updateManualRefresh(view, refreshStatus), throwable -> Timber.e(throwable)));
        // Mapping to the status bar form happens before observeOn, so it runs on whatever thread
        // the use case emits on, not on the ui scheduler.
        addDisposable(rangeDetailsUseCase.execute()
                .map(rangeDetailsMapper::map)
                .observeOn(scheduler)
                .subscribe(rangeDetailsForStatusBar -> view.showRangeForStatusBarView(rangeDetailsForStatusBar), throwable -> Timber.e(throwable)));
        // combineLatest waits until both sources have emitted once. After that it emits on every
        // change of either source, pairing it with the other source's latest value.
        addDisposable(Observable.combineLatest(vehicleDrivenUseCase.onBeingDrivenChanged(),
                                               securityStatusUseCase.onSecurityStatusChanged(),
                                               this::combineDrivingAndSecurity).observeOn(scheduler)
                              .subscribe(drivingSecurityState -> applyDrivingOrSecurity(view, drivingSecurityState), throwable -> Timber.e(throwable)));
    }

    private static void updateManualRefresh(View view, ManualRefreshUseCase.RefreshStatus refreshStatus) throws Exception {
        // Only a refresh started by the user shows the spinner; any other status hides it.
        if (refreshStatus.isRefreshingByUser()) {
            view.showManualRefreshProgress();
        } else {
            view.hideManualRefreshProgress();
        }
    }

    private DrivingSecurityState combineDrivingAndSecurity(boolean isDriving, SecurityStatus security) throws Exception {
        return new DrivingSecurityState(isDriving, security);
    }

    private static void applyDrivingOrSecurity(View view, DrivingSecurityState drivingSecurityState) throws Exception {
        // Driving takes precedence: while the vehicle is being driven, the security status is not
        // shown, even if it changes.
        if (drivingSecurityState.drivingState) {
            view.showVehicleBeingDriven();
        } else {
            view.showSecurityStatus(drivingSecurityState.securityStatus);
        }
    }

    /**
     * Holds one pairing of driving flag and security status produced by combineLatest.
     */
    private class DrivingSecurityState {

        boolean        drivingState;
        SecurityStatus securityStatus;


        public DrivingSecurityState(boolean drivingState, SecurityStatus securityStatus) {

            this.drivingState = drivingState;
            this.securityStatus = securityStatus;
        }
    }

    /**
     * Extends the last contacted and manual refresh view interfaces, so those calls arrive through
     * the same view.
     */
    public interface View extends LastContactedTimeView, ManualRefreshView {

        void showSecurityStatus(SecurityStatus securityStatus);

        void showVehicleBeingDriven();

        void showRangeForStatusBarView(RangeDetailsForStatusBar rangeDetailsForStatusBar);
    }
}
