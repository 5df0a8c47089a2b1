/*
 * Sends remote seat fold and unfold commands. After a command succeeds, it refreshes vehicle
 * health status, waits for the next vehicle status and applies the matching seat patch to the
 * stored seat positions. foldSeats and unfoldSeats pick a command and a patch from the requested
 * row, adjust the command for the given seat types, set it as the ServiceType payload and then
 * call sendRemoteFunction. Callers follow each request through the in-progress observables and the
 * RISM service state.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.seat.SeatTypeL462;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SeatMovementRepository extends RemoteFunctionRepository {

    /**
     * All dependencies go unchanged to RemoteFunctionRepository; this class keeps no state of its
     * own.
     */
    @Inject
    public SeatMovementRepository(@NonNull AuthRepository authRepository,
                           @NonNull RemoteService remoteService,
                           @NonNull VehicleRepository vehicleRepository,
                           @NonNull PinRepository pinRepository,
                           @NonNull SocketService socketService,
                           @NonNull Analytics analytics,
                           @NonNull RemoteServiceDelegate delegate,
                           @Named("computation") @NonNull Scheduler computation,
                           @NonNull NetworkEventPublisher networkEventPublisher,
                           @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService,
                analytics, delegate, computation, networkEventPublisher, remoteFunctionAnalyticsMapper);
    }

    /**
     * The steps run strictly in sequence: start the command, refresh health status, take the next
     * vehicle status, then patch the seats. The timeout transformer wraps every step before it, so
     * a stall in any of them counts against the time allowed for this service type. The method
     * returns nothing, and the outcome is reported through the observer from
     * newDeprecatedObserver.
     */
    private void sendRemoteFunction(final @NonNull ServiceType serviceType, final SeatsStatus.Patch sequence) {
        Timber.d("Create remote function: " + serviceType.getFunctionName() + " patch:" + sequence);
        startDeprecated(serviceType)
                .flatMap(this::requestVhsUpdate)
                .flatMap(this::waitForVehicleStatus)
                .doOnSuccess(vehicleStatus -> applySeatPatch(sequence, vehicleStatus))
                .compose(typeTimeoutTransformer(serviceType))
                .subscribe(newDeprecatedObserver(serviceType));
    }

    // Retries the health status update up to three times; any remaining error is ignored
    private SingleSource<VinWithRemoteResponse> requestVhsUpdate(final @NonNull RemoteFunctionResponse remoteFunctionResponse) throws Exception {
        // Each error from the update is paired with the next of the values 1 to 3, and the retries
        // stop once that range is used up. The map then drops the update result and pairs the
        // response's VIN with the original command response for the next step.
        return vehicleRepository.updateVHS(remoteFunctionResponse.getVin())
                .retryWhen(throwableFlowable -> throwableFlowable.zipWith(Flowable.range(1, 3), (throwable, integer) -> integer))
                .onErrorResumeNext(throwable -> Single.just(true))
                .map(ignore -> new VinWithRemoteResponse(remoteFunctionResponse.getVin(), remoteFunctionResponse));
    }

    private SingleSource<VehicleStatus> waitForVehicleStatus(final @NonNull VinWithRemoteResponse vinWithRemoteResponse) throws Exception {
        // Only the first status emitted for that VIN is used; if the stream completes without one,
        // the Single fails with NoSuchElementException.
        return vehicleRepository.onVehicleStatusChanged(vinWithRemoteResponse.getVin()).firstOrError();
    }

    private void applySeatPatch(SeatsStatus.Patch sequence, VehicleStatus vehicleStatus) throws Exception {
        // Runs as a side effect of a successful status, keyed by the VIN taken from that status
        // rather than from the command response.
        vehicleRepository.updateL462SeatsPositions(vehicleStatus.getVin(), sequence);
    }

    //Fold Seats
    public void foldSeats(SeatsStatus.Rows rows, List<SeatTypeL462> seatTypeL462s) {

        // For example, rows SECOND selects foldSecondRow with patch FoldSecondRow. Any value other
        // than SECOND or THIRD falls to the default and folds all seats, and a null rows throws
        // NullPointerException at the switch.
        ServiceType serviceType = ServiceType.REMOTE_SEAT_FOLD;
        RemoteSeatCommand remoteSeatCommands;
        SeatsStatus.Patch movement;
        switch (rows) {
            case SECOND:
                remoteSeatCommands = RemoteSeatCommand.foldSecondRow();
                movement = SeatsStatus.Patch.FoldSecondRow;
                break;
            case THIRD:
                remoteSeatCommands = RemoteSeatCommand.foldThirdRow();
                movement = SeatsStatus.Patch.FoldThirdRow;
                break;
            default:
                remoteSeatCommands = RemoteSeatCommand.foldAll();
                movement = SeatsStatus.Patch.FoldAll;
                break;
        }
        // The command is adjusted for the given seat types before it is set as the payload, so the
        // payload already reflects them when the request starts.
        remoteSeatCommands.removeSeatParameters(seatTypeL462s);
        serviceType.setPayload(remoteSeatCommands);
        sendRemoteFunction(serviceType, movement);
    }

    public Observable<RemoteFunction> onFoldSeatsInProgress() {
        // Emits for fold requests only; unfold requests have their own pair of observables below.
        return inProgressOf(ServiceType.REMOTE_SEAT_FOLD);
    }

    public Observable<RemoteFunction> onFoldSeatsNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_SEAT_FOLD);
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        // Seat fold and unfold share one service state, taken from the RISM service name.
        return serviceStateOf(ServiceName.RISM);
    }

    //Unfold Seats
    public Observable<RemoteFunction> onUnfoldSeatsInProgress() {
        return inProgressOf(ServiceType.REMOTE_SEAT_UNFOLD);
    }

    public Observable<RemoteFunction> onUnfoldSeatsNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_SEAT_UNFOLD);
    }

    public void unfoldSeats(SeatsStatus.Rows unfoldRow, List<SeatTypeL462> seatTypeL462s) {

        ServiceType serviceType = ServiceType.REMOTE_SEAT_UNFOLD;
        RemoteSeatCommand remoteSeatCommands;
        SeatsStatus.Patch movement;
        // Mirrors foldSeats: THIRD selects unfoldThirdRow with patch UnfoldThirdRow, and any row
        // other than SECOND or THIRD unfolds all seats.
        switch (unfoldRow) {
            case SECOND:
                remoteSeatCommands = RemoteSeatCommand.unfoldSecondRow();
                movement = SeatsStatus.Patch.UnfoldSecondRow;
                break;
            case THIRD:
                remoteSeatCommands = RemoteSeatCommand.unfoldThirdRow();
                movement = SeatsStatus.Patch.UnfoldThirdRow;
                break;
            default:
                remoteSeatCommands = RemoteSeatCommand.unfoldAll();
                movement = SeatsStatus.Patch.UnfoldAll;
                break;
        }
        remoteSeatCommands.removeSeatParameters(seatTypeL462s);
        serviceType.setPayload(remoteSeatCommands);
        sendRemoteFunction(serviceType, movement);
    }
}
