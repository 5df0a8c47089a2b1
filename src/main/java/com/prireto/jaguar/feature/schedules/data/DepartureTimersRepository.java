package com.prireto.jaguar.feature.schedules.data;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Data layer for Departure timers.
 */
@Singleton
public class DepartureTimersRepository extends RemoteFunctionRepository {
    @NonNull
    private final AuthRepository authRepository;

    @NonNull
    private final DepartureTimersService departuresService;

    @NonNull
    private final DepartureTimerMapper departureTimerMapper;

    /**
     * Seeded with an empty list, so every subscriber gets a value at once. It is reset to empty on
     * clear and replaced after each successful fetch.
     */
    @NonNull
    private final BehaviorSubject<List<DepartureTimer>> departuresSubject;

    @NonNull
    private final SocketService socketService;

    @NonNull
    private final Analytics analytics;

    /**
     * Data layer for Departure timers.
     * @param authRepository Runs requests that need authentication.
     * @param remoteService Generic dispatcher for remote service requests.
     * @param vehicleRepository Vehicle data.
     * @param pinManager Security pin repository.
     * @param socketService For socket messages.
     * @param analytics Analytics tracking.
     * @param remoteServiceDelegate Delegate for remote services.
     * @param computationScheduler Scheduler for computational work.
     * @param networkEventPublisher For publishing network events.
     * @param departuresService For making the actual departures requests.
     * @param departureTimerMapper Maps departure timers to domain departure timers.
     * @param remoteFunctionListener Maps remote functions for analytics.
     */
    @Inject
    public DepartureTimersRepository(
        @NonNull AuthRepository authRepository,
        @NonNull RemoteService remoteService,
        @NonNull VehicleRepository vehicleRepository,
        @NonNull PinRepository pinManager,
        @NonNull SocketService socketService,
        @NonNull Analytics analytics,
        @NonNull RemoteServiceDelegate remoteServiceDelegate,
        @Named("computation") @NonNull Scheduler computationScheduler,
        @NonNull NetworkEventPublisher networkEventPublisher,
        @NonNull DepartureTimersService departuresService,
        @NonNull DepartureTimerMapper departureTimerMapper,
        @NonNull RemoteFunctionAnalyticsMapper remoteFunctionListener
    ) {
        super(
            authRepository,
            remoteService,
            vehicleRepository,
            pinManager,
            socketService,
            analytics,
            remoteServiceDelegate,
            computationScheduler,
            networkEventPublisher,
            remoteFunctionListener
        );

        this.authRepository = authRepository;
        this.departuresService = departuresService;
        this.departureTimerMapper = departureTimerMapper;
        this.departuresSubject = BehaviorSubject.createDefault(Collections.emptyList());
        this.socketService = socketService;
        this.analytics = analytics;
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.CP);
    }

    /**
     * Emits an empty list rather than completing, so existing subscribers stay attached and see
     * timers again after the next fetch.
     */
    @Override
    public void clear() {
        super.clear();
        departuresSubject.onNext(Collections.emptyList());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Send update or create departure time.
     * @param timer The new/updated timer.
     */
    public void createOrUpdateDepartureTimer(@NonNull DepartureTimer timer) {
        // The success step edits the cached list before the refresh, so observers see the change
        // at once; the refresh then replaces the whole list. A refresh failure also reaches
        // doOnError, so one request can track both the success and the failed event.
        runWithObservable(
            ServiceName.CP,
            ServiceAction.setDepartureTimer(timer),
            response -> response.doOnSuccess(remoteFunctionResponse -> {
                analytics.trackEvent(Event.SCHEDULES_SET_DEPARTURE_TIMER_SUCCESS);

                if (!departuresSubject.hasValue()) {
                    return;
                }

                // Copy, so the list already emitted to subscribers is not changed in place.
                List<DepartureTimer> timers = new ArrayList<>(departuresSubject.getValue());

                int replaceIndex = -1;

                // Matches on the timer's own index, not its list position. If no cached timer has
                // that index, the same contents are emitted again, and the new timer appears only
                // once the refresh returns.
                for (int i = 0; i < timers.size(); i++) {
                    if (timers.get(i).getIndex() == timer.getIndex()) {
                        replaceIndex = i;
                        break;
                    }
                }

                if (replaceIndex >= 0) {
                    timers.set(replaceIndex, timer);
                }

                departuresSubject.onNext(timers);
            })
                .flatMap(remoteFunctionResponse -> updateDepartures(remoteFunctionResponse.getVin())
                        .map(departureTimers -> remoteFunctionResponse)
                )
                .doOnError(throwable -> analytics.trackEvent(Event.SCHEDULES_SET_DEPARTURE_TIMER_FAILED))
                .toObservable(),
            Observable.just("1234")
        );
    }

    /**
     * Delete a departure timer.
     * @param index The index of the timer.
     */
    public void deleteDepartureTimerByIndex(@NonNull Integer index) {
        // Unlike create, success is tracked only after the refresh also succeeds. The cached list
        // changes only when the server's list arrives.
        runWithObservable(
            ServiceName.CP,
            ServiceAction.deleteDepartureTimerAction(index),
            response -> response
                .flatMap(remoteFunctionResponse ->
                    updateDepartures(remoteFunctionResponse.getVin())
                        .map(departureTimers -> remoteFunctionResponse)
                )
                .doOnSuccess(remoteFunctionResponse ->
                    analytics.trackEvent(Event.SCHEDULES_DELETE_DEPARTURE_TIMER_SUCCESS)
                )
                .doOnError(throwable ->
                    analytics.trackEvent(Event.SCHEDULES_DELETE_DEPARTURE_TIMER_FAILED)
                )
                .toObservable(),
            Observable.just("1234")
        );
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public observers. Listen for changes in UI.
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Gets latest departure times.
     * @return Observable with latest list of departures. Empty if no departures set.
     */
    @NonNull
    public Observable<List<DepartureTimer>> onDeparturesChanged() {
        return departuresSubject;
    }

    /**
     * Gets when a set departure timer request is in progress.
     * @return Observable of the remote function.
     */
    @NonNull
    public Observable<RemoteFunction> onSetDepartureTimerInProgress() {
        return inProgressOf(ServiceType.REMOTE_CHARGE_SET_DEPARTURE);
    }

    /**
     * Gets when a set departure timer request is no longer in progress.
     * @return Observable of the remote function.
     */
    @NonNull
    public Observable<RemoteFunction> onSetDepartureTimerNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_CHARGE_SET_DEPARTURE);
    }

    /**
     * Gets when a delete departure timer request is in progress.
     * @return Observable of the remote function.
     */
    @NonNull
    public Observable<RemoteFunction> onDeleteDepartureTimerInProgress() {
        return inProgressOf(ServiceType.REMOTE_CHARGE_DELETE_TIMER);
    }

    /**
     * Gets when a delete departure timer request is no longer in progress.
     * @return Observable of the remote function.
     */
    @NonNull
    public Observable<RemoteFunction> onDeleteDepartureTimerNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_CHARGE_DELETE_TIMER);
    }

    /**
     * Emits the departure time action when the departure time state changes.
     * @return Observable with the action in progress, unknown action otherwise.
     */
    @NonNull
    public Observable<ServiceAction> onDepartureTimeActionChanged() {
        return onRemoteFeatureStateChanged(ServiceName.CP)
            .map(remoteFunction -> actionIfInProgress(remoteFunction));
    }

    /**
     * Any state other than in progress maps to ServiceAction.unknown(), so subscribers cannot tell
     * a finished request from a failed one by this value.
     */
    private static ServiceAction actionIfInProgress(RemoteFunction remoteFunction) {
        if (remoteFunction.getServiceState().isInProgress()) {
            return remoteFunction.getServiceAction();
        }

        return ServiceAction.unknown();
    }

    /**
     * Gets when we need to update the departure timers.
     * @return Boolean observable when update required. Just true, nothing else.
     */
    @NonNull
    public Observable<Boolean> onUpdateNotification() {
        // Emits one true per CP message. A batch holding two CP messages emits twice, and
        // duplicates are not filtered.
        return socketService.onServiceMessages()
            .flatMapIterable(serviceMessages -> serviceMessages)
            .filter(serviceMessage -> serviceMessage.getServiceName() == ServiceName.CP)
            .map(serviceMessage -> true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Requests to server.
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Update to latest departure time status.
     * @param vin The vehicle's VIN.
     * @return The latest list of departure timers.
     */
    @NonNull
    public Single<List<DepartureTimer>> updateDepartures(@NonNull String vin) {
        // On success the mapped list replaces the cached one for all onDeparturesChanged
        // subscribers. On error the previous list stays.
        return authRepository.executeAuthTask(auth -> fetchDepartureTimers(vin, auth))
            .doOnError(throwable ->
                    analytics.trackEvent(Event.SCHEDULES_GET_DEPARTURE_TIMER_FAILED)
            )
            .doOnSuccess(departureTimers -> {
                analytics.trackEvent(Event.SCHEDULES_GET_DEPARTURE_TIMER_SUCCESS);
                departuresSubject.onNext(departureTimers);
            });
    }

    /**
     * The token and device ID come from the auth supplied by executeAuthTask. The mapper drops
     * invalid entries, so the list can be shorter than the server's.
     */
    private Single<List<DepartureTimer>> fetchDepartureTimers(String vin, Auth auth) {
        return departuresService.getDepartureTimers(
                auth.getAccessToken(),
                auth.getDeviceId(),
                vin
            )
            .map(departureTimerMapper::map);
    }
}
