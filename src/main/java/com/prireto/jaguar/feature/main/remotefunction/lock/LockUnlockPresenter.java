/*
 * Connects the lock/unlock control to the vehicle and to remote door-lock requests. The active
 * vehicle's security status sets the locked or unlocked rest state. The RDL and RDU request states
 * become locking or unlocking progress, still-working notices, success or failure. Interactions
 * from the control go to performInteraction with the matching service name and action, and when
 * onActionRequested is called for one of those services, an analytics event is tracked before the
 * repository's lock or unlock runs. Every subscription made in onViewWillShow moves to uiScheduler
 * before its handler runs.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.StillWorkingView;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class LockUnlockPresenter extends BaseRemotePresenter<LockUnlockPresenter.View, VehicleStatus> {
    private final VehicleRepository vehicleRepository;
    private final DoorLockRepository doorLockRepository;
    private final Analytics analytics;
    private final Scheduler uiScheduler;

    @Inject
    public LockUnlockPresenter(VehicleRepository vehicleRepository,
                               DoorLockRepository doorLockRepository,
                               Analytics analytics,
                               @Named("ui") Scheduler uiScheduler) {
        // The base class receives the door-lock repository and both service names. Throughout this
        // class, RDL stands for locking and RDU for unlocking.
        super(doorLockRepository, ServiceName.RDL, ServiceName.RDU);
        this.vehicleRepository = vehicleRepository;
        this.doorLockRepository = doorLockRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    /**
     * A true value shows the unlocked rest state and false shows the locked one; a null value
     * would fail on unboxing.
     */
    private static void applyLockState(View view, Boolean isUnlocked) throws Exception {
        if (isUnlocked) {
            view.showUnlocked();
        } else {
            view.showLocked();
        }
    }

    private static FeatureState getLockFeatureState(RemoteFunctionState s) throws Exception {
        return s.featureState;
    }

    /**
     * REQUESTING, ACCEPTED and DELIVERED all show locking. DELAYED and LONG_DELAYED keep locking
     * but add a still-working message, using remote_still_in_progress and remote_notif_headsup
     * respectively. FAIL passes the failure's display string, and any FeatureState constant not
     * listed leaves the view unchanged.
     */
    private static void renderLockState(View v, FeatureState state) throws Exception {
        switch (state) {
            case REQUESTING:
            case ACCEPTED:
            case DELIVERED:
                v.showLocking();
                break;
            case DELAYED:
                v.showLocking();
                v.showStillWorking(R.string.remote_still_in_progress);
                break;
            case LONG_DELAYED:
                v.showLocking();
                v.showStillWorking(R.string.remote_notif_headsup);
                break;
            case SUCCESS:
                v.showLockSuccess();
                break;
            case FAIL:
                v.showLockError(state.getFailure().displayStringRes);
                break;
        }
    }

    private static FeatureState getUnlockFeatureState(RemoteFunctionState s) throws Exception {
        return s.featureState;
    }

    /**
     * Mirrors renderLockState for RDU, driving the unlocking states instead.
     */
    private static void renderUnlockState(View v, FeatureState state) throws Exception {
        switch (state) {
            case REQUESTING:
            case ACCEPTED:
            case DELIVERED:
                v.showUnlocking();
                break;
            case DELAYED:
                v.showUnlocking();
                v.showStillWorking(R.string.remote_still_in_progress);
                break;
            case LONG_DELAYED:
                v.showUnlocking();
                v.showStillWorking(R.string.remote_notif_headsup);
                break;
            case SUCCESS:
                v.showUnlockSuccess();
                break;
            case FAIL:
                v.showUnlockError(state.getFailure().displayStringRes);
                break;
        }
    }

    private static UserInteraction toLockUserInteraction(RemoteButtonInteraction i) throws Exception {
        return i.interaction;
    }

    private void sendLockInteraction(UserInteraction userInteraction) throws Exception {
        performInteraction(userInteraction, ServiceName.RDL, ServiceAction.doorLock());
    }

    private static UserInteraction toUnlockUserInteraction(RemoteButtonInteraction i) throws Exception {
        return i.interaction;
    }

    private void sendUnlockInteraction(UserInteraction interaction) throws Exception {
        performInteraction(interaction, ServiceName.RDU, ServiceAction.doorUnlock());
    }

    /**
     * Records the start event before issuing the repository request; service names other than RDL
     * and RDU do nothing.
     */
    @Override
    protected void onActionRequested(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {
        switch (serviceName) {
            case RDL:
                analytics.trackEvent(Event.START_LOCK);
                doorLockRepository.lock();
                break;
            case RDU:
                analytics.trackEvent(Event.START_UNLOCK);
                doorLockRepository.unlock();
                break;
        }
    }

    @Override
    @NonNull
    protected Observable<VehicleStatus> createModelSource() {
        // switchMap drops the status stream of the previous vehicle whenever the active VIN
        // changes, so status for a vehicle that is no longer active stops being emitted.
        return vehicleRepository.onActiveVinChanged()
            .switchMap(vehicleRepository::onVehicleStatusChanged);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Reduces each vehicle status to whether it is unlocked before moving to the UI scheduler.
        addViewDisposable(
            observeModel()
                .map(VehicleStatus::getSecurityStatus)
                .map(SecurityStatus::isUnlocked)
                .observeOn(uiScheduler)
                .subscribe(
                    isUnlocked -> applyLockState(view, isUnlocked),
                    Timber::e
                )
        );

        addViewDisposable(
            observeState(ServiceName.RDL)
                .map(LockUnlockPresenter::getLockFeatureState)
                .observeOn(uiScheduler)
                .subscribe(
                    featureState -> renderLockState(view, featureState),
                    Timber::e
                )
        );

        addViewDisposable(
            observeState(ServiceName.RDU)
                .map(LockUnlockPresenter::getUnlockFeatureState)
                .observeOn(uiScheduler)
                .subscribe(
                    featureState -> renderUnlockState(view, featureState),
                    Timber::e
                )
        );

        // Each interaction from the view is unwrapped to its UserInteraction and sent for RDL with
        // the door-lock action. The next subscription does the same for unlock interactions,
        // sending them for RDU.
        addViewDisposable(
            view.onLockInteraction()
                .map(LockUnlockPresenter::toLockUserInteraction)
                .observeOn(uiScheduler)
                .subscribe(
                    this::sendLockInteraction,
                    Timber::e
                )
        );

        addViewDisposable(
            view.onUnlockInteraction()
                .map(LockUnlockPresenter::toUnlockUserInteraction)
                .observeOn(uiScheduler)
                .subscribe(
                    this::sendUnlockInteraction,
                    Timber::e
                )
        );
    }

    /**
     * Combines three view contracts so that one object receives the show calls and also supplies
     * the lock and unlock interaction streams.
     */
    public interface View extends RemoteFunctionView, StillWorkingView, LockUnlockButtonViewModel {
    }
}
