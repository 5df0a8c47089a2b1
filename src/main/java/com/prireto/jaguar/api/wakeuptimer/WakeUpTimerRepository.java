/*
 * Sends wake-up timer enable and disable requests for the SWU remote service through the inherited
 * remote-function machinery, and exposes progress streams for each toggle direction.
 * scheduleWakeUp hands the request to runWithObservable together with a transformer. Once the
 * Single passed in emits a RemoteFunctionResponse, the transformer reads the wake-up status of the
 * vehicle named by that response's VIN and checks it against the requested action. A matching
 * status is emitted as is. A status that disagrees, or an action of any other type, becomes an
 * error on the stream.
 */
package com.prireto.jaguar.api.wakeuptimer;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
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
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class WakeUpTimerRepository extends RemoteFunctionRepository {

    @Inject
    public WakeUpTimerRepository(@NonNull AuthRepository authRepository,
                                  @NonNull RemoteService remoteService,
                                  @NonNull VehicleRepository vehicleRepository,
                                  @NonNull PinRepository pinRepository,
                                  @NonNull SocketService socketService,
                                  @NonNull Analytics analytics,
                                  @NonNull RemoteServiceDelegate remoteServiceDelegate,
                                  @Named("computation") @NonNull Scheduler computationScheduler,
                                  @NonNull NetworkEventPublisher networkEventPublisher,
                                  @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
        // Every dependency goes to the superclass; the vehicleRepository read in fetchWakeUpStatus
        // is inherited from it, not held here.
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
    }

    @NonNull
    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        // Both toggle directions share this one state stream, keyed by ServiceName.SWU rather than
        // by the per-direction ServiceType used in the progress streams below.
        return serviceStateOf(ServiceName.SWU);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffWakeUpTimerInProgress() {
        // The off direction is tracked under WAKE_UP_TIMER_OFF and the on direction under
        // WAKE_UP_TIMER_ON, so callers must subscribe to the pair matching the action they sent.
        return inProgressOf(ServiceType.WAKE_UP_TIMER_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffWakeUpTimerNotInProgress() {
        return notInProgressOf(ServiceType.WAKE_UP_TIMER_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnWakeUpTimerInProgress() {
        return inProgressOf(ServiceType.WAKE_UP_TIMER_ON);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnWakeUpTimerNotInProgress() {
        return notInProgressOf(ServiceType.WAKE_UP_TIMER_ON);
    }

    /**
     * serviceAction is captured by the transformer lambda so the later status check knows which
     * direction was requested; the fourth argument is a fixed one-item Observable of a string
     * constant.
     */
    public void scheduleWakeUp(@NonNull final ServiceAction serviceAction) {
        runWithObservable(
                ServiceName.SWU,
                serviceAction,
                single -> toWakeUpStatusObservable(serviceAction, single),
                Observable.just("1234")
        );
    }

    /**
     * Raw Single and Observable types mean the element types are checked only when the lambdas
     * run: the Single must emit a RemoteFunctionResponse and getWakeUpStatus must emit a
     * WakeUpStatus, otherwise a ClassCastException is thrown inside the mapper and RxJava delivers
     * it as a stream error.
     */
    private Observable toWakeUpStatusObservable(final ServiceAction serviceAction, Single single) {
        return single.flatMap((Function<RemoteFunctionResponse, SingleSource>) response -> fetchWakeUpStatus(response))
                .flatMapObservable(wakeUpStatus -> verifyWakeUpStatus(serviceAction, (WakeUpStatus) wakeUpStatus));
    }

    /**
     * The status is fetched again by the VIN carried in the response, so the check reflects what
     * the vehicle repository reports after the command rather than the command reply itself.
     */
    private SingleSource fetchWakeUpStatus(RemoteFunctionResponse response) throws Exception {
        return vehicleRepository.getWakeUpStatus(response.getVin());
    }

    /**
     * Example: EnableWakeUpTimer with isWakeUpTimerToggled true passes and the status is emitted;
     * DisableWakeUpTimer with it still true fails with an IllegalStateException naming the action
     * and getScheduledWakeUpTime.
     */
    private static ObservableSource verifyWakeUpStatus(final ServiceAction serviceAction, WakeUpStatus wakeUpStatus) throws Exception {
        final boolean isOk;
        if (serviceAction instanceof ServiceAction.EnableWakeUpTimer) {
            isOk = wakeUpStatus.isWakeUpTimerToggled();
        } else if (serviceAction instanceof ServiceAction.DisableWakeUpTimer) {
            isOk = !wakeUpStatus.isWakeUpTimerToggled();
        } else {
            // Any other ServiceAction subtype is always rejected, so a new action routed through
            // scheduleWakeUp needs its own branch here.
            isOk = false;
        }
        if (isOk) {
            return Observable.just(wakeUpStatus);
        } else {
            // The error carries the action's toString and the scheduled time from the server to
            // make the mismatch readable in logs.
            return Observable.error(new IllegalStateException("Wake-up timer was not scheduled: we requested \"" + serviceAction + "\" action, but timer value from server was " + wakeUpStatus.getScheduledWakeUpTime()));
        }
    }
}
