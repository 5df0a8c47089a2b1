package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Remote Door Lock service repository for the RDL and RDU services. Confirmation of a request is taken from the
 * vehicle status. This delegate provides access to vehicle remote lock and unlock commands via simple lock()
 * and unlock() methods.
 */
@Singleton
public class DoorLockRepository extends RemoteFunctionRepository {

    /**
     * No state of its own. Every dependency is passed unchanged to the superclass, which owns the
     * request, socket and analytics handling.
     */
    @Inject
    public DoorLockRepository(
            @NonNull AuthRepository authRepository, @NonNull RemoteService remoteService,
            @NonNull VehicleRepository vehicleRepository, @NonNull PinRepository pinRepository,
            @NonNull SocketService socketService, @NonNull Analytics analytics,
            @NonNull RemoteServiceDelegate remoteServiceDelegate,
            @Named("computation") @NonNull Scheduler computationScheduler,
            @NonNull NetworkEventPublisher networkEventPublisher,
            @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {

        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics,
                remoteServiceDelegate, computationScheduler,
                networkEventPublisher, remoteFunctionAnalyticsMapper);
    }


    /**
     * Sends a lock signal to a vehicle
     */
    public void lock() {
        ServiceName name = ServiceName.RDL;
        ServiceAction action = ServiceAction.doorLock();

        // A lock counts as confirmed only when a vehicle status for the same VIN reports the doors
        // as not unlocked. Statuses that still show unlocked are skipped by the filter. If the
        // status stream ends before a matching status arrives, firstOrError turns that into an
        // error.
        startFunctionChecked(name, action)
                .doOnSuccess(DoorLockRepository::awaitSocketConfirmation)
                .flatMapObservable(this::observeLockStatus)
                .filter(DoorLockRepository::isLocked)
                .firstOrError()
                .compose(nameTimeoutTransformer(name))
                .subscribe(newObserverFor(name, action));

    }

    /**
     * Returns an observable tracking the progress of the lock service
     *
     * @return observable to be used for tracking the lock service progress
     */
    public Observable<RemoteFunction> onLockInProgress() {
        return inProgressOf(ServiceType.REMOTE_DOOR_LOCK);
    }

    /**
     * Returns an observable notifying when the lock service isn't in progress any more
     *
     * @return observable to be used for tracking the lock remote service finish
     */
    public Observable<RemoteFunction> onLockNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_DOOR_LOCK);
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        // combineLatest emits only after both RDL and RDU have each emitted once. After that, a
        // change in either service re-merges the two latest states.
        return Observable.combineLatest(serviceStateOf(ServiceName.RDL), serviceStateOf(ServiceName.RDU),
                DoorLockRepository::mergeStates);
    }

    /**
     * Returns an observable tracking the progress of the unlock service
     *
     * @return observable to be used for tracking the unlock service progress
     */
    public Observable<RemoteFunction> onUnlockInProgress() {
        return inProgressOf(ServiceType.REMOTE_DOOR_UNLOCK);
    }

    /**
     * Returns an observable notifying when the unlock service isn't in progress any more
     *
     * @return observable to be used for tracking the unlock remote service finish
     */
    public Observable<RemoteFunction> onUnlockNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_DOOR_UNLOCK);
    }

    /**
     * Sends an unlock signal to a vehicle
     */
    public void unlock() {
        ServiceName name = ServiceName.RDU;
        ServiceAction action = ServiceAction.doorUnlock();

        // This mirrors lock(), except that it completes on the first status that reports the doors
        // as unlocked.
        startFunctionChecked(name, action)
                .doOnSuccess(DoorLockRepository::awaitUnlockConfirmation)
                .flatMapObservable(this::observeUnlockStatus)
                .filter(DoorLockRepository::isUnlocked)
                .firstOrError()
                .compose(nameTimeoutTransformer(name))
                .subscribe(newObserverFor(name, action));
    }

    /**
     * This only logs and leaves the response unchanged. The request is confirmed by the status
     * stream that follows, not here.
     */
    private static void awaitSocketConfirmation(RemoteFunctionResponse response) throws Exception {
        Timber.d("Wait for socket confirmation");
    }

    /**
     * Statuses are keyed by the VIN in the response, so confirmation always tracks the vehicle the
     * request was sent to.
     */
    private ObservableSource<? extends VehicleStatus> observeLockStatus(RemoteFunctionResponse response)
            throws Exception {
        return vehicleRepository.onVehicleStatusChanged(response.getVin());
    }

    /**
     * Any security status other than unlocked counts as locked.
     */
    private static boolean isLocked(VehicleStatus status) throws Exception {
        return !status.getSecurityStatus().isUnlocked();
    }

    /**
     * Adapter for combineLatest. The first argument is the RDL state and the second is the RDU
     * state.
     */
    private static ServiceState mergeStates(ServiceState a, ServiceState b) throws Exception {
        return ServiceState.merge(a, b);
    }

    private static void awaitUnlockConfirmation(RemoteFunctionResponse response) throws Exception {
        Timber.d("Wait for socket confirmation");
    }

    private ObservableSource<? extends VehicleStatus> observeUnlockStatus(RemoteFunctionResponse response)
            throws Exception {
        return vehicleRepository.onVehicleStatusChanged(response.getVin());
    }

    private static boolean isUnlocked(VehicleStatus status) throws Exception {
        return status.getSecurityStatus().isUnlocked();
    }
}
