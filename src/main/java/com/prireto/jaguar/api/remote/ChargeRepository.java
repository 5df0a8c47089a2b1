/*
 * Starts and stops EV charging through the remote service named CP, and exposes progress and state
 * streams for both. Each public action hands runAction a flow that turns the action's Single into
 * a stream of vehicle status updates for the response's VIN. That flow patches the stored charge
 * state on every update. Start first passes through vhsUpdater and patches StartCharge; stop goes
 * straight to the status stream and patches StopCharge. delayFor replaces the base delay for these
 * two actions when its flag is set, and the progress streams log each emission.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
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
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ChargeRepository extends RemoteFunctionRepository {

    /**
     * Holds no fields of its own; the vehicleRepository used below is inherited from the base
     * class.
     */
    @Inject
    public ChargeRepository(
            @NonNull AuthRepository authRepository,
            @NonNull RemoteService remoteService,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull PinRepository pinRepository,
            @NonNull SocketService socketService,
            @NonNull Analytics analytics,
            @NonNull RemoteServiceDelegate remoteServiceDelegate,
            @Named("computation") @NonNull Scheduler processOnScheduler,
            @NonNull NetworkEventPublisher networkEventPublisher,
            @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {

        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics,
                remoteServiceDelegate, processOnScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
    }

    /**
     * The argument is unused; it exists so the method fits Consumer<RemoteFunction> for doOnNext,
     * and the throws clause matches Consumer.accept.
     */
    private static void logStartChargeInProgress(RemoteFunction it) throws Exception {
        Timber.d("onStartEvCharging In Progress");
    }

    private static void logStartChargeNotInProgress(RemoteFunction it) throws Exception {
        Timber.d("onStartEvCharging Not In Progress");
    }

    private static void logStopChargeInProgress(RemoteFunction it) throws Exception {
        Timber.d("onStopEvCharging In Progress");
    }

    private static void logStopChargeNotInProgress(RemoteFunction it) throws Exception {
        Timber.d("onStopEvCharging Not In Progress");
    }

    /**
     * Switches from the action's response to the live status stream for the VIN carried in that
     * response.
     */
    private ObservableSource observeVehicleStatusAfterStart(VinWithRemoteResponse response) throws Exception {
        return vehicleRepository.onVehicleStatusChanged(response.getVin());
    }

    private void updateStartChargeStatus(VehicleStatus vehicleStatus) throws Exception {
        vehicleRepository.updateChargeStatus(vehicleStatus.getVin(), Charge.Patch.StartCharge);
    }

    /**
     * The casts fix element types on raw streams: vhsUpdater must yield a VinWithRemoteResponse
     * and the status stream must emit VehicleStatus, or the method references throw
     * ClassCastException at runtime.
     */
    private Observable startChargeFlow(Single addObservables) {
        // doOnNext patches StartCharge on every status emission, not only the first, so each later
        // update reapplies it for as long as the stream is subscribed.
        return addObservables.flatMap(vhsUpdater())
                .flatMapObservable((Function<VinWithRemoteResponse, ObservableSource>) this::observeVehicleStatusAfterStart)
                .doOnNext((Consumer<VehicleStatus>) this::updateStartChargeStatus);
    }

    private ObservableSource observeVehicleStatusAfterStop(RemoteFunctionResponse response) throws Exception {
        return vehicleRepository.onVehicleStatusChanged(response.getVin());
    }

    private void updateStopChargeStatus(VehicleStatus vehicleStatus) throws Exception {
        vehicleRepository.updateChargeStatus(vehicleStatus.getVin(), Charge.Patch.StopCharge);
    }

    /**
     * Unlike the start flow there is no vhsUpdater step; the Single itself must emit a
     * RemoteFunctionResponse carrying the VIN, and each status update then reapplies StopCharge.
     */
    private Observable stopChargeFlow(Single addObservables) {
        return addObservables.flatMapObservable((Function<RemoteFunctionResponse, ObservableSource>) this::observeVehicleStatusAfterStop)
                .doOnNext((Consumer<VehicleStatus>) this::updateStopChargeStatus);
    }

    /**
     * Start and stop progress are tracked under separate service types, while both actions and
     * onRemoteServiceStateChanged share ServiceName.CP.
     */
    Observable<RemoteFunction> startChargeInProgress() {
        return inProgressOf(ServiceType.REMOTE_CHARGE_START)
                .doOnNext(ChargeRepository::logStartChargeInProgress);
    }

    Observable<RemoteFunction> startChargeNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_CHARGE_START)
                .doOnNext(ChargeRepository::logStartChargeNotInProgress);
    }

    Observable<RemoteFunction> stopChargeInProgress() {
        return inProgressOf(ServiceType.REMOTE_CHARGE_STOP)
                .doOnNext(ChargeRepository::logStopChargeInProgress);

    }

    Observable<RemoteFunction> stopChargeNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_CHARGE_STOP)
                .doOnNext(ChargeRepository::logStopChargeNotInProgress);
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.CP);
    }

    // When the flag is set, start and stop charging use their own fixed delays.
    @Override
    protected long delayFor(@NonNull ServiceAction startEvent, boolean evFF) {

        // Without the flag, the override changes nothing and defers with false for every action.
        if (!evFF)
            return super.delayFor(startEvent, false);

        // Example with the flag set: startCharging gives 1000, stopCharging gives 3000, and any
        // other action falls through to the base class with true.
        if (startEvent instanceof ServiceAction.StartCharging)
            return 1000L;
        else if (startEvent instanceof ServiceAction.StopCharging)
            return 3000L;

        return super.delayFor(startEvent, true);
    }

    /**
     * Returns nothing; runAction receives startChargeFlow as the function that maps the action's
     * Single to the follow-up stream.
     */
    public void startEvCharging() {
        runAction(ServiceName.CP, ServiceAction.startCharging(), this::startChargeFlow);
    }

    /**
     * Same as startEvCharging but with stopChargeFlow, so no vhsUpdater step runs when stopping.
     */
    public void stopEvCharging() {
        runAction(ServiceName.CP, ServiceAction.stopCharging(), this::stopChargeFlow);
    }
}
