/*
 * Runs vehicle remote commands from start to finish and publishes each command's progress as a
 * stream of RemoteFunction states. A start call records its state and timers at once. It then
 * waits up to 10 seconds for a connected socket, pairs a pin with the active vin and gets a token
 * from the vehicle repository. Next it sends the request and, if the reply says started, polls the
 * status until a success reply arrives or a failure is thrown. The resulting Single goes through a
 * subclass-supplied RemoteFunctionMapper and a per-service timeout, and an observer finishes it:
 * it emits success or failure, publishes network events, tracks analytics and schedules a reset to
 * idle. State lives in BehaviorSubjects keyed by ServiceName plus two deprecated maps keyed by
 * ServiceType, while the delayed flag and both timer disposables are shared by every service.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.cac.CacCommand;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.Service;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettingsGenerator;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SetDepartureRequestBody;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.logger.events.RemoteServiceStatusEvent;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

import timber.log.Timber;

/**
 * Subclasses supply onRemoteServiceStateChanged, pass their own RemoteFunctionMapper to the run
 * methods and may override delayFor to change how long a finished state lingers.
 */
public abstract class RemoteFunctionRepository implements Clearable {

    // How long a finished (Success or Failure) RemoteFunction lingers
    // before being reset to the Idle state.
    @VisibleForTesting
    public static final long RESET_TO_IDLE_DELAY_MS = 5000L;

    /**
     * Performs the HTTP-level calls: starting a function, polling its status and the special
     * departure, eco-charge, privacy and wake-up requests built in buildRequest.
     */
    @NonNull
    private final RemoteService remoteService;
    @NonNull
    protected final VehicleRepository vehicleRepository;
    @NonNull
    protected final Analytics analytics;
    @NonNull
    protected final RemoteServiceDelegate remoteServiceDelegate;
    @NonNull
    protected final Scheduler ioScheduler;
    @NonNull
    protected final SocketService socketService;
    @NonNull
    private final NetworkEventPublisher networkEventPublisher;

    /**
     * Holds the subscription of every run started through newObserverFor or newDeprecatedObserver,
     * so clear() can cancel commands still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Progress-only state per ServiceType (inProgress, idle, error), written by
     * emitFunctionDeprecatedState and read by inProgressOf, notInProgressOf and
     * observeFunctionType.
     */
    @Deprecated
    private final Map<ServiceType, BehaviorSubject<RemoteFunction>> deprecatedFunctionSubjects = new HashMap<>();
    /**
     * Lifecycle state per ServiceType (starting, started, delayed, success, failed, idle), written
     * by emitFunctionDeprecated and exposed by onServiceStateChanged.
     */
    @Deprecated
    private final Map<ServiceType, BehaviorSubject<RemoteFunction>> deprecatedServiceSubjects = new HashMap<>();

    /**
     * Current state per ServiceName. Each entry is created once with an idle default and never
     * removed, so subscribers stay attached across clear() and across later runs.
     */
    private final Map<ServiceName, BehaviorSubject<RemoteFunction>> featureSubjects = new HashMap<>();
    /**
     * Start time in epoch milliseconds per deprecated start. The entry is removed when the run
     * completes, so a second start of the same type before completion overwrites the first time.
     */
    private final Map<ServiceType, Long> serviceTypeStartTimes = new HashMap<>();
    /**
     * Start time per ServiceName, filled only by startFunction. Runs begun through runService
     * never put an entry here, so their completion tracking passes a null start time.
     */
    private final Map<ServiceName, Long> serviceNameStartTimes = new HashMap<>();
    /**
     * Set to true once the 45-second or 75-second timer fires. While it is true, later started and
     * messageDelivered states are not emitted, so the delayed state stays visible until the run
     * ends.
     */
    private boolean delayed = false;
    /**
     * The pending pair of 45-second and 75-second timers. There is one field for all services, and
     * it is only replaced after being disposed and set to null.
     */
    private Disposable timeoutDisposable = null;
    /**
     * The pending reset-to-idle timer. There is a single slot, so finishing a second command
     * before the first has reset cancels the first command's reset.
     */
    private Disposable finishTimerDisposable = null;
    @NonNull
    private final PinRepository pinRepository;
    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final RemoteFunctionAnalyticsMapper analyticsMapper;

    public RemoteFunctionRepository(@NonNull AuthRepository authRepository,
                                    @NonNull RemoteService remoteService,
                                    @NonNull VehicleRepository vehicleRepository,
                                    @NonNull PinRepository pinRepository,
                                    @NonNull SocketService socketService,
                                    @NonNull Analytics analytics,
                                    @NonNull RemoteServiceDelegate remoteServiceDelegate,
                                    @NonNull Scheduler ioScheduler,
                                    @NonNull NetworkEventPublisher networkEventPublisher,
                                    @NonNull RemoteFunctionAnalyticsMapper analyticsMapper) {
        this.authRepository = authRepository;
        this.remoteService = remoteService;
        this.pinRepository = pinRepository;
        this.socketService = socketService;
        this.vehicleRepository = vehicleRepository;
        this.analytics = analytics;
        this.remoteServiceDelegate = remoteServiceDelegate;
        this.ioScheduler = ioScheduler;
        this.networkEventPublisher = networkEventPublisher;
        this.analyticsMapper = analyticsMapper;
    }

    /**
     * Maps a deprecated ServiceType and its outcome to an analytics Event carrying the elapsed
     * time in delta; any type not listed returns null and nothing is tracked.
     */
    @Deprecated
    @Nullable
    private Event deprecatedEventFor(ServiceType serviceType, boolean success, long delta) {
        switch (serviceType) {
            case REMOTE_ECC_START_CLIMATE:
                return chooseEvent(Event.CLIMATE_ECC_START_SUCCESS, Event.CLIMATE_ECC_START_FAILED, success, delta);
            case REMOTE_ECC_STOP_CLIMATE:
                return chooseEvent(Event.CLIMATE_ECC_STOP_SUCCESS, Event.CLIMATE_ECC_STOP_FAILED, success, delta);
            case REMOTE_ENGINE_ON:
                return chooseEvent(Event.CLIMATE_ICE_START_SUCCESS, Event.CLIMATE_ICE_START_FAILED, success, delta);
            case REMOTE_ENGINE_OFF:
                return chooseEvent(Event.CLIMATE_ICE_STOP_SUCCESS, Event.CLIMATE_ICE_STOP_FAILED, success, delta);
            case REMOTE_HEATER_ON:
                return chooseEvent(Event.CLIMATE_FFH_START_SUCCESS, Event.CLIMATE_FFH_START_FAILED, success, delta);
            case REMOTE_HEATER_OFF:
                return chooseEvent(Event.CLIMATE_FFH_STOP_SUCCESS, Event.CLIMATE_FFH_STOP_FAILED, success, delta);
            case REMOTE_DOOR_LOCK:
                return chooseEvent(Event.DOOR_LOCK_START_SUCCESS, Event.DOOR_LOCK_START_FAILED, success, delta);
            case REMOTE_DOOR_UNLOCK:
                return chooseEvent(Event.DOOR_UNLOCK_START_SUCCESS, Event.DOOR_UNLOCK_START_FAILED, success, delta);
            case REMOTE_BEEP_AND_FLASH:
                return chooseEvent(Event.BEEP_AND_FLASH_SUCCESS, Event.BEEP_AND_FLASH_FAILED, success, delta);
            case REMOTE_CHARGE_START:
                return chooseEvent(Event.CHARGE_START_SUCCESS, Event.CHARGE_START_FAILED, success, delta);
            case REMOTE_CHARGE_STOP:
                return chooseEvent(Event.CHARGE_STOP_SUCCESS, Event.CHARGE_STOP_FAILED, success, delta);
            case REMOTE_SEAT_FOLD:
            case REMOTE_SEAT_UNFOLD:
            case REMOTE_SEAT_MOVEMENT:
                // The three seat types carry a RemoteSeatCommand payload, and the event is chosen
                // from that command's type rather than from the ServiceType.
                return seatEvent(serviceType, success, delta);
            case ALARM_OFF:
                return chooseEvent(Event.ALARM_RESET_SUCCESS, Event.ALARM_RESET_FAILURE, success, delta);
            case WAKE_UP_TIMER_ON:
                return chooseEvent(Event.WAKE_UP_TIMER_ON_SUCCESS, Event.WAKE_UP_TIMER_ON_FAILED, success, delta);
            case WAKE_UP_TIMER_OFF:
                return chooseEvent(Event.WAKE_UP_TIMER_OFF_SUCCESS, Event.WAKE_UP_TIMER_OFF_FAILED, success, delta);
        }
        return null;
    }

    @Nullable
    private Event seatEvent(ServiceType serviceType, boolean success, long delta) {
        // A payload that is not a RemoteSeatCommand, or a command type not listed below, returns
        // null.
        Object payload = serviceType.getPayload();
        if (payload instanceof RemoteSeatCommand) {
            RemoteSeatCommand command = (RemoteSeatCommand) payload;
            switch (command.getType()) {
                case FOLD_ALL:
                    return chooseEvent(Event.FOLD_ALL_SEATS_SUCCESS, Event.FOLD_ALL_SEATS_FAILED, success, delta);
                case FOLD_SECOND:
                    return chooseEvent(Event.FOLD_SECOND_ROW_SUCCESS, Event.FOLD_SECOND_ROW_FAILED, success, delta);
                case FOLD_THIRD:
                    return chooseEvent(Event.FOLD_THIRD_ROW_SUCCESS, Event.FOLD_THIRD_ROW_FAILED, success, delta);
                case UNFOLD_ALL:
                    return chooseEvent(Event.UNFOLD_ALL_SEATS_SUCCESS, Event.UNFOLD_ALL_SEATS_FAILED, success, delta);
                case UNFOLD_SECOND:
                    return chooseEvent(Event.UNFOLD_SECOND_ROW_SUCCESS, Event.UNFOLD_SECOND_ROW_FAILED, success, delta);
                case UNFOLD_THIRD:
                    return chooseEvent(Event.UNFOLD_THIRD_ROW_SUCCESS, Event.UNFOLD_THIRD_ROW_FAILED, success, delta);
            }
        }
        return null;
    }

    @NonNull
    private Event chooseEvent(@NonNull Event ifSuccess, @NonNull Event ifFailure, boolean success, long delta) {
        // The elapsed time is written into the chosen Event before it is returned, so the tracked
        // event carries the duration; for example, delta 3500 on success sets 3500 on ifSuccess.
        if (success) {
            ifSuccess.setValue(delta);
            return ifSuccess;
        } else {
            ifFailure.setValue(delta);
            return ifFailure;
        }
    }

    @Deprecated
    private BehaviorSubject<RemoteFunction> deprecatedServiceSubject(ServiceType serviceType) {
        // Lazily creates the subject on first access with an idle default, so every caller gets a
        // subject that already has a value.
        if (!deprecatedServiceSubjects.containsKey(serviceType)) {

            BehaviorSubject<RemoteFunction> currentFunction = BehaviorSubject.createDefault(RemoteFunction.idleDeprecated(serviceType));
            deprecatedServiceSubjects.put(serviceType, currentFunction);
        }
        return deprecatedServiceSubjects.get(serviceType);
    }

    @Deprecated
    private BehaviorSubject<RemoteFunction> deprecatedFunctionSubject(ServiceType serviceType) {
        // Same lazy creation as deprecatedServiceSubject, but for the progress-only map.
        if (!deprecatedFunctionSubjects.containsKey(serviceType)) {
            BehaviorSubject<RemoteFunction> currentFunction = BehaviorSubject.createDefault(RemoteFunction.idleDeprecated(serviceType));
            deprecatedFunctionSubjects.put(serviceType, currentFunction);
        }
        return deprecatedFunctionSubjects.get(serviceType);
    }

    private BehaviorSubject<RemoteFunction> featureSubject(@NonNull ServiceName serviceName) {
        // Lazily creates the subject with idle(serviceName). This default is what lets
        // currentFunction always find a value to build the next state from.
        if (!featureSubjects.containsKey(serviceName)) {
            BehaviorSubject<RemoteFunction> currentFunction = BehaviorSubject.createDefault(RemoteFunction.idle(serviceName));
            featureSubjects.put(serviceName, currentFunction);
        }
        return featureSubjects.get(serviceName);
    }

    // Starts a remote function; requires a valid pin.
    @NonNull
    protected <T> void runAction(@NonNull ServiceName serviceName, @NonNull ServiceAction action, @NonNull RemoteFunctionMapper<T> functionCall) {
        // startFunctionChecked runs its side effects as soon as it is called, before subscription.
        // The mapper turns the start Single into an Observable and only its first item counts; an
        // empty mapper Observable ends with NoSuchElementException and reaches onError. The
        // timeout is looked up by ServiceType.
        functionCall.map(startFunctionChecked(serviceName, action))
                .firstOrError()
                .compose(typeTimeoutTransformer(ServiceType.from(serviceName, action)))
                .subscribe(newObserverFor(serviceName, action));
    }

    // Starts a remote function, defaulting to a pin of "1234" if none has been set.
    @NonNull
    protected <T> void runServiceWithDefault(@NonNull ServiceName serviceName, @NonNull ServiceAction action, @NonNull RemoteFunctionMapper<T> functionCall) {
        // Unlike runAction, the timeout here is looked up by ServiceName through
        // nameTimeoutTransformer.
        functionCall.map(startFunctionWithDefault(serviceName, action))
                .firstOrError()
                .compose(nameTimeoutTransformer(serviceName))
                .subscribe(newObserverFor(serviceName, action));
    }

    @NonNull
    protected Single<RemoteFunctionResponse> startFunctionChecked(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {

        // Returning an error Single here skips every state emission, timer and start-time record,
        // so subscribers see only the failed state that the observer's onError emits.
        if (!pinRepository.hasValidPin()) {
            return Single.error(new IllegalStateException("Need a valid Pin to start : " + serviceName));
        }
        return startFunction(serviceName, action, pinRepository.onValidPin());
    }

    @NonNull
    protected Single<RemoteFunctionResponse> startFunctionWithDefault(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {

        // Either branch still goes through startFunction, so state, timers and the socket wait are
        // the same as in the checked path.
        Observable<String> pinObservable = pinRepository.hasValidPin() ? pinRepository.onValidPin() : Observable.just("1234");
        return startFunction(serviceName, action, pinObservable);
    }

    @NonNull
    private Single<RemoteFunctionResponse> startFunction(@NonNull ServiceName serviceName, @NonNull ServiceAction action, @NonNull Observable<String> pinObservable) {

        // These steps run eagerly when the method is called, not when the returned Single is
        // subscribed: the start time is recorded, inProgress and starting are emitted, the flag is
        // reset and the timers are started.
        serviceNameStartTimes.put(serviceName, System.currentTimeMillis());
        emitFunctionDeprecatedState(RemoteFunction.inProgress(ServiceType.from(serviceName, action)));
        emitFunction(currentFunction(serviceName).starting(action));
        // Clears a delayed flag left by an earlier run, so the started and messageDelivered states
        // of this run are shown.
        delayed = false;
        scheduleTimeouts(serviceName);

        // Waits for the first true value from the socket stream. If none arrives within 10 seconds
        // on ioScheduler, the TimeoutException becomes an IllegalStateException below.
        return socketService.onSocketConnected()
                .filter(connected -> connected)
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS, ioScheduler)
                .flatMap(connected -> startAfterSocket(serviceName, action, pinObservable, connected))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "JLR Error requesting remote function: %s", serviceName);
                    // Any TimeoutException reaching this handler, whether from the socket wait or
                    // from later in the chain, is rewrapped as "Need a socket connection" with the
                    // original kept as the cause; other errors pass through unchanged.
                    if (error instanceof TimeoutException) {
                        // timeout to receive socket connection
                        return Single.error(new IllegalStateException("Need a socket connection to start: " + serviceName, error));
                    } else {
                        return Single.error(error);
                    }
                });
    }

    /**
     * The connected value is not used; it only sequences this work after the socket is up.
     */
    private SingleSource<RemoteFunctionResponse> startAfterSocket(ServiceName serviceName, ServiceAction action, Observable<String> pinObservable, Boolean connected) throws Exception {
        // combineLatest emits only once both the pin stream and the active-vin stream have
        // produced a value, and firstOrError takes that first pair, so the start waits for both.
        return Observable.combineLatest(pinObservable, vehicleRepository.onActiveVinChanged(), PinAndVin::new)
                .firstOrError()
                .flatMap(pinAndVin -> authorizeAndStartName(serviceName, action, pinAndVin))
                .flatMap(response -> {
                    // A started reply needs status polling, an immediate success is returned as it
                    // is, and any other reply becomes a RemoteFunctionException with the server's
                    // failure description.
                    if (response.isStarted()) {
                        // Skipped if a delay timer already fired, so a late started state does not
                        // replace delayed.
                        if (!delayed) {
                            emitFunction(currentFunction(serviceName).started());
                        }
                        return handleStarted(response, serviceName);
                    } else if (response.isSuccess()) {
                        return Single.just(response);
                    } else {
                        return Single.error(new RemoteFunctionException(response.getFailureDescription()));
                    }
                });
    }

    // Combines the pin with the active vin, then authorizes and starts the function.
    private Single<RemoteFunctionResponse> authorizeWithPin(ServiceName serviceName, ServiceAction action, Observable<String> pinObservable) {
        // Shared by the primary and fallback paths of runService. Unlike startAfterSocket it emits
        // no state, leaving the reply handling to the caller.
        return Observable.combineLatest(pinObservable, vehicleRepository.onActiveVinChanged(), PinAndVin::new)
                .firstOrError()
                .flatMap(pinAndVin -> authorizeAndStartName(serviceName, action, pinAndVin));
    }

    /**
     * Passes true so that messageDelivered states from polling are shown for this path.
     */
    private SingleSource<RemoteFunctionResponse> handleStarted(RemoteFunctionResponse response, ServiceName serviceName) {
        return pollUntilDone(response, serviceName, true);
    }

    /**
     * Deprecated ServiceType-based start. With no valid pin it returns an error before any state,
     * timer or start time is recorded.
     */
    @Deprecated
    protected Single<RemoteFunctionResponse> startDeprecated(ServiceType serviceType) {

        // If we don't have a valid Pin then don't even try.
        if (!pinRepository.hasValidPin()) {
            return Single.error(new IllegalStateException("Need a valid Pin to start : " + serviceType));
        }

        return startDeprecatedWithObservable(serviceType, pinRepository.onValidPin());
    }

    @Deprecated
    protected Single<RemoteFunctionResponse> startDeprecatedWithObservable(ServiceType serviceType, Observable<String> pinObservable) {

        // Eager side effects like those in startFunction, but written to the deprecated subjects
        // and timers keyed by ServiceType.
        serviceTypeStartTimes.put(serviceType, System.currentTimeMillis());
        emitFunctionDeprecatedState(RemoteFunction.inProgress(serviceType));
        emitFunctionDeprecated(RemoteFunction.starting(serviceType));
        delayed = false;
        scheduleDeprecatedTimeouts(serviceType);

        // Same 10-second socket wait and TimeoutException rewrapping as startFunction.
        return socketService.onSocketConnected()
                .filter(connected -> connected)
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS, ioScheduler)
                .flatMap(connected -> startAfterSocketType(pinObservable, serviceType, connected))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "JLR Error requesting remote function: %s", serviceType);
                    if (error instanceof TimeoutException) {
                        // timeout to receive socket connection
                        return Single.error(new IllegalStateException("Need a socket connection to start: " + serviceType, error));
                    } else {
                        return Single.error(error);
                    }
                });
    }

    /**
     * Pairs the first pin with the first active vin, authorizes by ServiceType and then hands the
     * reply to handleStartedType.
     */
    private SingleSource<RemoteFunctionResponse> startAfterSocketType(Observable<String> pinObservable, ServiceType serviceType, Boolean connected) throws Exception {
        return Observable.combineLatest(pinObservable, vehicleRepository.onActiveVinChanged(), PinAndVin::new)
                .firstOrError()
                .flatMap(pinAndVin -> authorizeDeprecated(serviceType, pinAndVin))
                .flatMap(response -> handleStartedType(serviceType, response));
    }

    private SingleSource<RemoteFunctionResponse> handleStartedType(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        // Unlike the ServiceName path, an immediate success reply is not accepted here: anything
        // other than started becomes a RemoteFunctionException.
        if (response.isStarted()) {
            if (!delayed) {
                emitFunctionDeprecated(RemoteFunction.started(serviceType));
            }
            // Polls until a success status, emitting messageDelivered along the way through
            // handlePolledStatus.
            return pollUntilSuccessForType(response, serviceType);
        } else {
            return Single.error(new RemoteFunctionException(response.getFailureDescription()));
        }
    }

    private SingleSource<RemoteFunctionResponse> authorizeDeprecated(ServiceType serviceType, PinAndVin pinAndVin) throws Exception {
        // Thin adapter so authorizeAndStartType can be used as a flatMap function.
        return authorizeAndStartType(pinAndVin, serviceType);
    }

    @Deprecated
    private Single<RemoteFunctionResponse> pollUntilSuccessForType(RemoteFunctionResponse initialResponse, ServiceType serviceType) {
        // Each poll runs with a fresh Auth. repeatWhen re-subscribes 2000 ms after each completed
        // poll, the filter drops replies that are not yet success, and firstOrError ends on the
        // first success. A failure status is thrown inside the poll and ends the whole chain.
        return authRepository.executeAuthTask(auth -> pollStatusForType(initialResponse, serviceType, auth))
                .repeatWhen(flowable -> flowable.delay(2000L, TimeUnit.MILLISECONDS))
                .filter(RemoteFunctionResponse::isSuccess)
                .firstOrError();
    }

    @Deprecated
    protected Observable<RemoteFunction> inProgressOf(ServiceType type) {
        // Filters the progress-only subject, so it only sees states written by
        // emitFunctionDeprecatedState.
        return deprecatedFunctionSubject(type).filter(RemoteFunction::isInProgress);
    }

    @Deprecated
    protected Observable<RemoteFunction> notInProgressOf(ServiceType type) {
        return deprecatedFunctionSubject(type).filter(RemoteFunction::isNotInProgress);
    }

    /**
     * Subclass overrides must call this, because it resets every known subject to idle and cancels
     * all in-flight runs and timers.
     */
    @Override
    @CallSuper
    public void clear() {
        for (Map.Entry<ServiceType, BehaviorSubject<RemoteFunction>> serviceSubjectEntry : deprecatedServiceSubjects.entrySet()) {
            serviceSubjectEntry.getValue().onNext(RemoteFunction.idleDeprecated(serviceSubjectEntry.getKey()));
        }
        for (Map.Entry<ServiceType, BehaviorSubject<RemoteFunction>> serviceStateEntry : deprecatedFunctionSubjects.entrySet()) {
            serviceStateEntry.getValue().onNext(RemoteFunction.idleDeprecated(serviceStateEntry.getKey()));
        }

        for (Map.Entry<ServiceName, BehaviorSubject<RemoteFunction>> serviceStateEntry : featureSubjects.entrySet()) {
            serviceStateEntry.getValue().onNext(RemoteFunction.idle(serviceStateEntry.getKey()));
        }
        // clear() rather than dispose(), so the CompositeDisposable keeps accepting subscriptions
        // from later runs.
        disposables.clear();
        disposeTimeout();
        disposeFinishTimer();
    }

    /**
     * Resets after the fixed RESET_TO_IDLE_DELAY_MS, not delayFor, and replaces any pending finish
     * timer, whichever service it belonged to.
     */
    @Deprecated
    @VisibleForTesting
    public void setupRemoteFunctionFinishTimer(ServiceType serviceType) {
        disposeFinishTimer();
        finishTimerDisposable = Observable.timer(RESET_TO_IDLE_DELAY_MS, TimeUnit.MILLISECONDS, ioScheduler)
                .subscribe(aLong -> onFinishTimer(serviceType, aLong));
    }

    /**
     * Safe to call repeatedly: it disposes only a live timer and always leaves the field null so
     * the next schedule starts fresh.
     */
    protected void disposeFinishTimer() {
        if (finishTimerDisposable != null) {
            if (!finishTimerDisposable.isDisposed()) {
                finishTimerDisposable.dispose();
            }
            finishTimerDisposable = null;
        }
    }

    /**
     * Setting the field to null is what lets scheduleTimeouts start new timers for the next run.
     */
    private void disposeTimeout() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    /**
     * Starts timers only when none are pending, so a start made while another run's timers are
     * still active keeps those timers, and they report the earlier service name.
     */
    private void scheduleTimeouts(@NonNull ServiceName serviceName) {
        if (timeoutDisposable == null) {
            // For a start at t=0, SHORT fires at 45 s and LONG at 75 s. The merged stream then
            // completes and doOnComplete clears the field; a finish at 30 s disposes both timers
            // first, so neither fires.
            timeoutDisposable = Observable
                    .merge(
                            Observable.timer(45, TimeUnit.SECONDS, ioScheduler).map(aLong -> BasePresenter.Timeout.SHORT),
                            Observable.timer(75, TimeUnit.SECONDS, ioScheduler).map(aLong -> BasePresenter.Timeout.LONG))
                    .doOnComplete(this::disposeTimeout)
                    .subscribe(timeout -> applyTimeout(serviceName, timeout));
        }
    }

    /**
     * Returns the progress-only subject so tests can push states into it directly.
     */
    @Deprecated
    @VisibleForTesting
    public Subject<RemoteFunction> getRemoteFunctionTestSubject(ServiceType serviceType) {
        return deprecatedFunctionSubject(serviceType);
    }

    @VisibleForTesting
    public Subject<RemoteFunction> getRemoteFeatureTestSubject(ServiceName serviceName) {
        return featureSubject(serviceName);
    }

    @Deprecated
    @VisibleForTesting
    public Subject<RemoteFunction> getRemoteFeatureTestSubject(ServiceType serviceType) {
        return deprecatedServiceSubject(serviceType);
    }

    /**
     * Exposes the deprecated lifecycle subject; as a BehaviorSubject it replays the current state
     * to each new subscriber.
     */
    @Deprecated
    public Observable<RemoteFunction> onServiceStateChanged(ServiceType serviceType) {
        return deprecatedServiceSubject(serviceType);
    }

    /**
     * Main public stream for UI state. New subscribers first get the latest state, which is idle
     * for a service never started.
     */
    public Observable<RemoteFunction> onRemoteFeatureStateChanged(ServiceName serviceName) {
        return featureSubject(serviceName);
    }

    @Deprecated
    protected void emitFunctionDeprecated(RemoteFunction function) {
        // Routes the state by the ServiceType stored inside the function itself.
        deprecatedServiceSubject(function.getServiceType()).onNext(function);
    }

    private void emitFunction(@NonNull RemoteFunction function) {
        // Routes the state by the ServiceName stored inside the function, so a state built for one
        // service cannot land in another's subject.
        featureSubject(function.getServiceName()).onNext(function);
    }

    @Deprecated
    protected void emitFunctionDeprecatedState(RemoteFunction function) {
        deprecatedFunctionSubject(function.getServiceType()).onNext(function);
    }

    /**
     * The next state is always derived from the latest one through calls such as starting, started
     * or delayed, so these transitions depend on the subject already holding a value.
     */
    @NonNull
    protected RemoteFunction currentFunction(@NonNull ServiceName name) {
        BehaviorSubject<RemoteFunction> featureSubject = featureSubject(name);
        if (featureSubject.hasValue()) {
            return featureSubject.getValue();
        } else {
            // Reached only if the subject has no value, for example after it has been terminated,
            // because featureSubject always creates subjects with a default.
            throw new IllegalStateException("Function getRemoteFeatureSubject must return default value");
        }
    }

    /**
     * The ServiceType is computed once here for the deprecated progress state, while every other
     * emission uses serviceName.
     */
    protected <T> SingleObserver<T> newObserverFor(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {

        ServiceType serviceType = ServiceType.from(serviceName, action);
        return new SingleObserver<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registering the run here is what lets clear() cancel it, which also stops this
                // observer from firing later.
                disposables.add(d);
            }

            @Override
            public void onSuccess(T t) {
                Timber.d("Remote function complete: %s", serviceName);
                // The vehicle repository is told before any state is emitted, so listeners
                // reacting to success see the repository already updated.
                vehicleRepository.serviceJustSucceeded(serviceName);
                networkEventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceName, action));
                RemoteFunctionRepository.this.delayed = false;
                // Both timers are cancelled before the success state is emitted, so a pending
                // delay timer cannot later overwrite success with delayed.
                disposeTimeout();
                // The reset timer runs on ioScheduler, so idle follows success after delayFor
                // milliseconds rather than immediately.
                scheduleFinishTimer(serviceName, action, true);
                emitFunctionDeprecatedState(RemoteFunction.idleDeprecated(serviceType));
                emitFunction(currentFunction(serviceName).success());
                // Tracking comes last and removes the start-time entry, so the next run of this
                // service starts with no stale time.
                trackCompletion(serviceName, action, true);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Remote function error: %s", serviceName);
                // The exception message goes into the network event and may be null.
                networkEventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceName, action, e.getMessage()));
                RemoteFunctionRepository.this.delayed = false;
                disposeTimeout();
                scheduleFinishTimer(serviceName, action, false);
                emitFunctionDeprecatedState(RemoteFunction.error(serviceType, e));
                emitFunction(currentFunction(serviceName).failed(e));
                trackCompletion(serviceName, action, false);
            }
        };
    }

    /**
     * Deprecated counterpart of newObserverFor. It writes the result into all three state stores
     * and always uses the fixed reset delay.
     */
    @Deprecated
    protected <T> SingleObserver<T> newDeprecatedObserver(ServiceType serviceType) {
        return new SingleObserver<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(T t) {
                Timber.d("Remote function complete: " + serviceType + "; " + serviceType.getPayload());
                vehicleRepository.serviceJustSucceeded(ServiceName.from(serviceType));
                networkEventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(true, serviceType));
                RemoteFunctionRepository.this.delayed = false;
                disposeTimeout();
                setupRemoteFunctionFinishTimer(serviceType);
                emitFunctionDeprecatedState(RemoteFunction.idleDeprecated(serviceType));
                emitFunctionDeprecated(RemoteFunction.success(serviceType));
                // Also updates the ServiceName subject, so subscribers to the newer stream see
                // deprecated runs finish too.
                emitFunction(currentFunction(ServiceName.from(serviceType)).success());
                trackDeprecatedCompletion(serviceType, true);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Remote function error: " + serviceType);
                networkEventPublisher.publishNetworkEvent(RemoteServiceResultEvent.Companion.create(false, serviceType, e.getMessage()));
                RemoteFunctionRepository.this.delayed = false;
                disposeTimeout();
                setupRemoteFunctionFinishTimer(serviceType);
                emitFunctionDeprecatedState(RemoteFunction.error(serviceType, e));
                emitFunctionDeprecated(RemoteFunction.failed(serviceType, e));
                // Fails the ServiceName state as well as both deprecated subjects, keeping all
                // three streams in step.
                emitFunction(currentFunction(ServiceName.from(serviceType)).failed(e));
                trackDeprecatedCompletion(serviceType, false);
            }
        };
    }

    @NonNull
    protected <T> SingleTransformer<T, T> nameTimeoutTransformer(@NonNull ServiceName serviceName) {
        // The limit comes from the delegate in milliseconds and covers the whole run, polling
        // included; for example, a value of 60000 fails a run still polling after 60 s with a
        // TimeoutException.
        return upstream -> upstream.timeout(remoteServiceDelegate.getTimeout(serviceName), TimeUnit.MILLISECONDS, ioScheduler);
    }

    protected <T> SingleTransformer<T, T> typeTimeoutTransformer(ServiceType serviceType) {
        // Same as nameTimeoutTransformer but with the limit looked up by ServiceType.
        return upstream -> upstream.timeout(remoteServiceDelegate.getTimeout(serviceType), TimeUnit.MILLISECONDS, ioScheduler);
    }

    @Deprecated
    private void scheduleDeprecatedTimeouts(ServiceType serviceType) {
        // Deprecated copy of scheduleTimeouts. It shares the same timeoutDisposable, so it also
        // does nothing while timers from any other run are pending.
        if (timeoutDisposable == null) {
            timeoutDisposable = Observable
                    .merge(
                            Observable.timer(45, TimeUnit.SECONDS, ioScheduler).map(aLong -> BasePresenter.Timeout.SHORT),
                            Observable.timer(75, TimeUnit.SECONDS, ioScheduler).map(aLong -> BasePresenter.Timeout.LONG))
                    .doOnComplete(this::disposeTimeout)
                    .subscribe(timeout -> applyDeprecatedTimeout(serviceType, timeout));
        }
    }

    private void applyDeprecatedTimeout(ServiceType serviceType, BasePresenter.Timeout timeout) throws Exception {
        // Sets delayed and emits the delay to both the deprecated lifecycle subject and the
        // ServiceName subject.
        switch (timeout) {
            case SHORT:
                delayed = true;
                emitFunctionDeprecated(RemoteFunction.delayed(serviceType));
                emitFunction(currentFunction(ServiceName.from(serviceType)).delayed());
                break;
            case LONG:
                delayed = true;
                emitFunctionDeprecated(RemoteFunction.longDelayed(serviceType));
                emitFunction(currentFunction(ServiceName.from(serviceType)).longDelayed());
                break;
        }
    }

    private void applyTimeout(ServiceName serviceName, BasePresenter.Timeout timeout) throws Exception {
        // Sets delayed so later started and messageDelivered states are not emitted, then emits
        // delayed at 45 s or longDelayed at 75 s.
        switch (timeout) {
            case SHORT:
                delayed = true;
                emitFunction(currentFunction(serviceName).delayed());
                break;
            case LONG:
                delayed = true;
                emitFunction(currentFunction(serviceName).longDelayed());
                break;
        }
    }

    @Deprecated
    void resetService(ServiceType serviceType) {
        // Emits idle to both the deprecated and the ServiceName stores, then drops the finish
        // timer that invoked this.
        emitFunctionDeprecated(RemoteFunction.idleService(serviceType));
        emitFunction(RemoteFunction.idle(ServiceName.from(serviceType)));
        disposeFinishTimer();
    }

    private void trackCompletion(@NonNull ServiceName serviceName, @NonNull ServiceAction action, boolean success) {
        // A missing entry gives a null startTime, which is passed to the mapper as it is; the
        // entry is removed whether or not an event results.
        Long startTime = serviceNameStartTimes.get(serviceName);
        long nowTime = System.currentTimeMillis();
        serviceNameStartTimes.remove(serviceName);
        // A null event means the mapper has nothing to record for this service and action.
        Event event = analyticsMapper.getEvent(serviceName, action, success, startTime, nowTime);
        if (event != null) {
            analytics.trackEvent(event);
        }
    }

    @Deprecated
    private void trackDeprecatedCompletion(ServiceType serviceType, boolean success) {
        // Takes the recorded start time and removes it, so it is used by a single completion only.
        Long startTime = serviceTypeStartTimes.get(serviceType);
        serviceTypeStartTimes.remove(serviceType);
        long now = System.currentTimeMillis();
        // A missing or negative start time gives -1. Otherwise, for example, a start of 1000 and
        // now of 4500 give a delta of 3500.
        long delta = (startTime != null && startTime >= 0) ? (now - startTime) : -1;
        Event value = deprecatedEventFor(serviceType, success, delta);
        if (value != null) {
            analytics.trackEvent(value);
        }
    }

    protected Observable<ServiceState> serviceStateOf(ServiceName serviceName) {
        // Maps each state of the service's subject to its ServiceState, including the replayed
        // current one.
        return featureSubject(serviceName).map(RemoteFunction::getServiceState);
    }

    // Starts a remote function using the given pin observable.
    protected <T> void runWithObservable(@NonNull ServiceName serviceName, @NonNull ServiceAction action, @NonNull RemoteFunctionMapper<T> functionCall, @NonNull Observable<String> pinObservable) {
        // Like runAction but with a caller-supplied pin stream and no pin check, so state and
        // timers are always set up.
        functionCall.map(startFunction(serviceName, action, pinObservable))
                .firstOrError()
                .compose(typeTimeoutTransformer(ServiceType.from(serviceName, action)))
                .subscribe(newObserverFor(serviceName, action));
    }

    protected Observable<RemoteFunction> observeFunctionType(ServiceType serviceType) {
        // Same progress-only subject as getRemoteFunctionTestSubject, exposed to subclasses as a
        // plain Observable.
        return deprecatedFunctionSubject(serviceType);
    }

    /**
     * How long a finished function lingers before being reset to idle.
     * Override this method to provide a suitable linger time.
     */
    protected long delayFor(@NonNull ServiceAction action, boolean success) {
        // Used by scheduleFinishTimer with the action that just finished and its outcome.
        return RESET_TO_IDLE_DELAY_MS;
    }

    protected <T> void runService(@NonNull Service service, @NonNull Service fallbackService, @NonNull RemoteFunctionMapper<T> functionCall) {
        // The timeout and the observer are keyed by the primary service, so a run that falls back
        // still reports as the primary and is limited by its timeout.
        functionCall.map(startWithService(service, fallbackService))
                .firstOrError()
                .compose(typeTimeoutTransformer(ServiceType.from(service.getServiceName(), service.getServiceAction())))
                .subscribe(newObserverFor(service.getServiceName(), service.getServiceAction()));
    }

    /**
     * Unlike startFunction, this records no start time, and the pin check comes before any
     * emission or timer.
     */
    @NonNull
    private Single<RemoteFunctionResponse> startWithService(@NonNull Service service, @NonNull Service fallbackService) {

        // With no valid pin neither the primary nor the fallback is tried.
        if (!pinRepository.hasValidPin()) {
            return Single.error(new IllegalStateException("Need a valid Pin to start : " + service.getServiceName()));
        }
        // The inProgress and starting states are emitted for the primary service only.
        emitFunctionDeprecatedState(RemoteFunction.inProgress(ServiceType.from(service.getServiceName(), service.getServiceAction())));
        emitFunction(currentFunction(service.getServiceName()).starting(service.getServiceAction()));
        delayed = false;
        scheduleTimeouts(service.getServiceName());

        return socketService.onSocketConnected()
                .filter(connected -> connected)
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS, ioScheduler)
                .flatMap(connected -> startWithFallback(service, fallbackService, connected))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "JLR Error requesting remote function: " + service.getServiceName());
                    if (error instanceof TimeoutException) {
                        // timeout to receive socket connection
                        return Single.error(new IllegalStateException("Need a socket connection to start: " + service.getServiceName(), error));
                    } else {
                        return Single.error(error);
                    }
                });
    }

    /**
     * Any error from the primary attempt, including a failure reply or a failure seen during
     * polling, triggers one attempt with the fallback service.
     */
    private SingleSource<RemoteFunctionResponse> startWithFallback(Service service, Service fallbackService, Boolean connected) throws Exception {
        return authorizeWithPin(service.getServiceName(), service.getServiceAction(), pinRepository.onValidPin())
                .flatMap(response -> handleStartedService(service, response))
                .onErrorResumeNext(error -> fallbackOnError(fallbackService, error));
    }

    /**
     * The primary error is not used, so if the fallback also fails, only the fallback's error
     * reaches the observer.
     */
    private SingleSource<RemoteFunctionResponse> fallbackOnError(Service fallbackService, Throwable error) throws Exception {
        return authorizeWithPin(fallbackService.getServiceName(), fallbackService.getServiceAction(), pinRepository.onValidPin())
                .flatMap(response -> handleAcceptedService(fallbackService, response));
    }

    /**
     * The fallback path emits no started state and polls with messageDelivered hidden, so the
     * states shown stay those of the primary service.
     */
    private SingleSource<RemoteFunctionResponse> handleAcceptedService(Service service, RemoteFunctionResponse response) throws Exception {
        if (response.isStarted()) {
            return pollUntilDone(response, service.getServiceName(), false);
        } else if (response.isSuccess()) {
            return Single.just(response);
        } else {
            return Single.error(new RemoteFunctionException(response.getFailureDescription()));
        }
    }

    /**
     * Same reply handling as startAfterSocket, applied to the primary Service.
     */
    private SingleSource<RemoteFunctionResponse> handleStartedService(Service service, RemoteFunctionResponse response) throws Exception {
        if (response.isStarted()) {
            if (!delayed) {
                emitFunction(currentFunction(service.getServiceName()).started());
            }
            return handleStarted(response, service.getServiceName());
        } else if (response.isSuccess()) {
            return Single.just(response);
        } else {
            return Single.error(new RemoteFunctionException(response.getFailureDescription()));
        }
    }

    private SingleSource<RemoteFunctionResponse> authorizeAndStartName(ServiceName serviceName, ServiceAction action, PinAndVin pinAndVin) throws Exception {
        // Reorders the arguments so authorizeAndStart can be used as a flatMap function.
        return authorizeAndStart(pinAndVin, serviceName, action);
    }

    /**
     * isDelayed is passed to pollStatusName as showPolledResponse, which only controls whether
     * messageDelivered is emitted. Each poll repeats 2000 ms after it completes until the first
     * success reply.
     */
    private SingleSource<RemoteFunctionResponse> pollUntilDone(RemoteFunctionResponse initialResponse, ServiceName serviceName, boolean isDelayed) {
        return authRepository.executeAuthTask(auth -> pollStatusName(initialResponse, serviceName, isDelayed, auth))
                .repeatWhen(flowable -> flowable.delay(2000L, TimeUnit.MILLISECONDS))
                .filter(RemoteFunctionResponse::isSuccess)
                .firstOrError();
    }

    protected Function<RemoteFunctionResponse, SingleSource<VinWithRemoteResponse>> vhsUpdater() {
        // Meant for a flatMap after a successful reply, turning it into the reply's vin once the
        // vehicle status has been refreshed.
        return response -> updateVhsAfterSuccess(response);
    }

    private SingleSource<VinWithRemoteResponse> updateVhsAfterSuccess(RemoteFunctionResponse response) throws Exception {
        // The refresh for the reply's vin is retried through retryWithDelays. Any error that
        // remains is replaced with true, so the result always continues to toVinWithResponse with
        // the vin.
        return vehicleRepository.updateVHS(response.getVin())
                .retryWhen(flowable -> retryWithDelays(flowable))
                .onErrorResumeNext(RemoteFunctionRepository::onUpdateVhsError)
                .map(ignored -> toVinWithResponse(response, ignored));
    }

    /**
     * Supplied by each subclass as its aggregate service-state stream.
     */
    public abstract Observable<ServiceState> onRemoteServiceStateChanged();

    /**
     * Receives the start Single and returns the stream the caller consumes; only its first item is
     * used, through firstOrError.
     */
    public interface RemoteFunctionMapper<T> {
        @NonNull
        Observable<T> map(@NonNull Single<RemoteFunctionResponse> singleToMap);
    }

    /**
     * The pin and vin pair taken from the first combineLatest emission and used for authorization
     * and the request.
     */
    private static class PinAndVin {
        String pin;

        PinAndVin(String pin, String vin) {
            this.pin = pin;
            this.vin = vin;
        }

        String vin;
    }

    @NonNull
    private Single<RemoteFunctionResponse> authorizeAndStart(@NonNull PinAndVin pinAndVin, ServiceName serviceName, ServiceAction action) {
        Timber.d("Auth and start remote function: %s", serviceName);
        // The token returned by the vehicle repository for this vin, pin and service is needed by
        // every request built in buildRequest.
        return vehicleRepository.authorizeRemoteFunction(pinAndVin.vin, pinAndVin.pin, serviceName)
                .flatMap(token -> authAndStartByName(pinAndVin, serviceName, action, token));
    }

    private SingleSource<RemoteFunctionResponse> authAndStartByName(PinAndVin pinAndVin, ServiceName serviceName, ServiceAction action, String token) throws Exception {
        // The request runs through executeAuthTask, which hands startByName the Auth it needs.
        return authRepository.executeAuthTask(auth -> startByName(pinAndVin, token, serviceName, action, auth));
    }

    private Single startByName(PinAndVin pinAndVin, String token, ServiceName serviceName, ServiceAction action, Auth auth) {
        // Always uses the vin from the pair and the token just obtained.
        return buildRequest(auth, pinAndVin.vin, token, serviceName, action);
    }

    @NonNull
    private Single<RemoteFunctionResponse> buildRequest(@NonNull Auth auth, @NonNull String vin, @NonNull String token, @NonNull ServiceName serviceName, @NonNull ServiceAction action) {

        // Chooses the endpoint and body from the service name and, for some services, the action
        // subclass. A service not handled below reaches the final error.
        switch (serviceName) {

            // No payload
            case RDL:
            case RDU:
            case REON:
            case REOFF:
            case RHON:
            case RHOFF:
            case HBLF:
            case ALOFF:
                // These services send the function name alone, with no command body, whatever the
                // action is.
                return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName());

            case CP:
                // Each CP action maps to its own request. Charging start and stop use
                // startRemoteFunction, while departure timers and eco charge use dedicated calls.
                if (action instanceof ServiceAction.StartCharging) {
                    return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName(), RemoteChargeCommand.startCharging());
                } else if (action instanceof ServiceAction.StopCharging) {
                    return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName(), RemoteChargeCommand.stopCharging());
                } else if (action instanceof ServiceAction.SetDepartureTimer) {
                    // The departure request carries the token inside its body, so the token is not
                    // passed separately.
                    SetDepartureRequestBody departureTimerBody = SetDepartureRequestBody.Companion.create(
                            token,
                            ((ServiceAction.SetDepartureTimer)action).departureTimer
                    );

                    return remoteService.setDepartureTime(auth, vin, departureTimerBody);
                } else if (action instanceof ServiceAction.SetEcoCharge) {
                    ServiceAction.SetEcoCharge setEcoChargeAction = (ServiceAction.SetEcoCharge) action;

                    // The eco-charge period's start and end times are converted to tariff settings
                    // before the request.
                    TariffSettings payload = TariffSettingsGenerator.create(
                            setEcoChargeAction.chargePeriod.getStartTime(),
                            setEcoChargeAction.chargePeriod.getEndTime()
                    );

                    return remoteService.setEcoChargePeriod(auth, vin, token, payload);
                } else if (action instanceof ServiceAction.DeleteDepartureTimer) {
                    return remoteService.deleteDepartureTimer(auth, vin, token, (ServiceAction.DeleteDepartureTimer) action);
                }
                // A CP action not matched above fails without any network call.
                return Single.error(new Throwable("CP service action isn't implemented"));

            case ECC:
                if (action instanceof ServiceAction.StartClimateEV) {
                    return remoteService.startRemoteFunction(
                            auth,
                            vin,
                            token,
                            serviceName.getFunctionName(),
                            PreconditioningCommand.startClimateWithTemperature(
                                    ((ServiceAction.StartClimateEV) action).temperature
                            )
                    );
                } else if (action instanceof ServiceAction.StopClimateEV) {
                    return remoteService.startRemoteFunction(
                            auth,
                            vin,
                            token,
                            serviceName.getFunctionName(),
                            PreconditioningCommand.stopClimate()
                    );
                } else if (action instanceof ServiceAction.DeleteDepartureTimer) {
                    // Deleting a departure timer on ECC sends the same stop-climate command as
                    // StopClimateEV.
                    return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName(), PreconditioningCommand.stopClimate());
                }
                return Single.error(new Throwable("ECC service action isn't implemented"));

            case PROV:
                if (action instanceof ServiceAction.EnablePrivacy) {
                    // The privacy requests carry the token inside the body rather than as a
                    // separate argument.
                    return remoteService.startProvRemoteFunction(auth, vin, serviceName.getFunctionName(), new JourneyPrivacyBody(token, (ServiceAction.EnablePrivacy) action));
                } else if (action instanceof ServiceAction.DisablePrivacy) {
                    return remoteService.startProvRemoteFunction(auth, vin, serviceName.getFunctionName(), new JourneyPrivacyBody(token, (ServiceAction.DisablePrivacy) action));
                } else {
                    // Any other action is sent with a SecurityBody; if building or starting that
                    // request throws, the call falls back to startRemoteFunction by ServiceType.
                    try {
                        return remoteService.startProvRemoteFunction(auth, vin, serviceName.getFunctionName(), new SecurityBody(token, action));
                    } catch (Throwable t) {
                        return remoteService.startRemoteFunction(auth, vin, token, ServiceType.from(serviceName, action));
                    }
                }

            case SWU:
                if (action instanceof ServiceAction.EnableWakeUpTimer) {
                    // The wake-up time is sent as milliseconds taken from the action's date.
                    return remoteService.startWakeUpTimerRemoteFunction(auth, vin, serviceName.getFunctionName(), WakeUpTimerCommand.setTimer(token, ((ServiceAction.EnableWakeUpTimer) action).date.getMillis()));
                } else if (action instanceof ServiceAction.DisableWakeUpTimer) {
                    return remoteService.startWakeUpTimerRemoteFunction(auth, vin, serviceName.getFunctionName(), WakeUpTimerCommand.stopTimer(token));
                }

            case CAC:
                if (action instanceof ServiceAction.StartCac) {
                    return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName(), CacCommand.Companion.start());
                } else if (action instanceof ServiceAction.StopCac) {
                    return remoteService.startRemoteFunction(auth, vin, token, serviceName.getFunctionName(), CacCommand.Companion.stop());
                }
        }
        // Reached for any service or action combination not returned above; the run then fails
        // through the observer's onError.
        return Single.error(new Throwable("Service " + serviceName + " isn't implemented"));
    }

    @Deprecated
    private SingleSource<RemoteFunctionResponse> authorizeAndStartType(@NonNull PinAndVin pinAndVin, ServiceType serviceType) {
        Timber.d("Auth and start remote function: %s", serviceType);
        // Deprecated authorization by ServiceType; the returned token is used for the request
        // below.
        return vehicleRepository.authorizeRemoteFunction(pinAndVin.vin, pinAndVin.pin, serviceType)
                .flatMap(token -> authAndStartByType(pinAndVin, serviceType, token));
    }

    private SingleSource<RemoteFunctionResponse> authAndStartByType(PinAndVin pinAndVin, ServiceType serviceType, String token) throws Exception {
        // Runs the deprecated start through executeAuthTask so it gets a current Auth.
        return authRepository.executeAuthTask(auth -> startRemoteForType(pinAndVin, token, serviceType, auth));
    }

    private Single<RemoteFunctionResponse> startRemoteForType(PinAndVin pinAndVin, String token, ServiceType serviceType, Auth auth) {
        // The ServiceType is passed whole, so the request details come from remoteService.
        return remoteService.startRemoteFunction(auth, pinAndVin.vin, token, serviceType);
    }

    @Deprecated
    private Single<RemoteFunctionResponse> pollStatusForType(RemoteFunctionResponse response, ServiceType serviceType, Auth auth) {
        // Status call errors are retried every 2000 ms with no retry limit, leaving the outer
        // timeout as the only bound. A reply is inspected before it is emitted, so a failure
        // status is thrown here.
        return remoteService.remoteFunctionStatus(auth, response)
                .retryWhen(this::retryStatusPolling)
                .doOnSuccess(pollResponse -> handlePolledStatus(serviceType, pollResponse));
    }

    private Publisher<Long> retryStatusPolling(Flowable<Throwable> flowable) throws Exception {
        // Each error from the status call schedules one retry after the delay from retryDelay.
        return flowable
                .flatMap(this::retryDelay);
    }

    private Publisher<Long> retryDelay(Throwable throwable) throws Exception {
        // Waits 2000 ms on ioScheduler whatever the error is.
        return Flowable.timer(2000L, TimeUnit.MILLISECONDS, ioScheduler);
    }

    private Single<RemoteFunctionResponse> pollStatusName(RemoteFunctionResponse response, ServiceName serviceName, boolean showPolledResponse, Auth auth) {
        // Same polling as pollStatusForType, but keyed by ServiceName and with a flag for showing
        // messageDelivered.
        return remoteService.remoteFunctionStatus(auth, response)
                .retryWhen(flowable -> retryStatusPollingName(flowable))
                .doOnSuccess(pollResponse -> handlePolledStatusName(serviceName, showPolledResponse, pollResponse));
    }

    private Publisher<Long> retryStatusPollingName(Flowable<Throwable> flowable) throws Exception {
        // Retries the status call once per error, after retryDelayName's delay.
        return flowable
                .flatMap(throwable -> retryDelayName(throwable));
    }

    private Publisher<Long> retryDelayName(Throwable throwable) throws Exception {
        // Same fixed 2000 ms wait on ioScheduler as retryDelay.
        return Flowable.timer(2000L, TimeUnit.MILLISECONDS, ioScheduler);
    }

    @Deprecated
    private void handlePolledStatus(ServiceType serviceType, RemoteFunctionResponse response) throws Exception {
        Timber.d("Polled remote function status: %s", response);
        // Every polled reply is published as a network event, failures included, before it is
        // checked.
        networkEventPublisher.publishNetworkEvent(RemoteServiceStatusEvent.Companion.create(ServiceName.from(serviceType), response.getStatus(), response.getFailureDescription()));
        // Exceptions.propagate lets this checked-style failure escape doOnSuccess as a runtime
        // error, ending polling and reaching onError.
        if (response.isFailure()) {
            throw Exceptions.propagate(new RemoteFunctionException(response.getFailureDescription()));
        } else if (response.isMessageDelivered()) {
            // No messageDelivered state is emitted once a delay timer has fired.
            if (!delayed) {
                emitFunction(currentFunction(ServiceName.from(serviceType)).messageDelivered());
                emitFunctionDeprecated(RemoteFunction.messageDelivered(serviceType));
            }
        }
    }

    private void handlePolledStatusName(ServiceName serviceName, boolean showPolledResponse, RemoteFunctionResponse response) throws Exception {
        Timber.d("Polled remote function status: %s", response);
        networkEventPublisher.publishNetworkEvent(RemoteServiceStatusEvent.Companion.create(serviceName, response.getStatus(), response.getFailureDescription()));
        // A failure reply is thrown so the run ends in onError rather than being polled again.
        if (response.isFailure()) {
            throw Exceptions.propagate(new RemoteFunctionException(response.getFailureDescription()));
        } else if (response.isMessageDelivered() && !delayed) {
            // The flag is false on the fallback path of runService, so only primary polling shows
            // messageDelivered.
            if (showPolledResponse) {
                emitFunction(currentFunction(serviceName).messageDelivered());
            }
        }
    }

    @Deprecated
    private void onFinishTimer(ServiceType serviceType, Long aLong) throws Exception {
        // Used by setupRemoteFunctionFinishTimer to move both state stores back to idle.
        resetService(serviceType);
    }

    private void onFinishTimerName(ServiceName serviceName, ServiceAction action, Long aLong) throws Exception {
        // The idle state keeps the last action, then the used timer slot is cleared.
        emitFunction(RemoteFunction.idle(serviceName, action));
        disposeFinishTimer();
    }

    private void scheduleFinishTimer(@NonNull ServiceName serviceName, @NonNull ServiceAction lastProcessedAction, boolean success) {
        // Cancels any pending reset first, so only the latest completion's reset runs, whichever
        // service it was for.
        disposeFinishTimer();
        finishTimerDisposable = Observable.timer(delayFor(lastProcessedAction, success), TimeUnit.MILLISECONDS, ioScheduler)
                .subscribe(aLong -> onFinishTimerName(serviceName, lastProcessedAction, aLong));
    }

    /**
     * Swallows the refresh error so a completed remote command is not reported as failed because
     * of a status refresh.
     */
    private static SingleSource<Boolean> onUpdateVhsError(Throwable throwable) {
        return Single.just(true);
    }

    /**
     * Carries only the vin; the reply passed to the constructor is not stored.
     */
    public static class VinWithRemoteResponse {

        final String vin;

        public String getVin() {
            return vin;
        }

        public VinWithRemoteResponse(String vin, RemoteFunctionResponse response) {
            this.vin = vin;
        }
    }

    private VinWithRemoteResponse toVinWithResponse(RemoteFunctionResponse response, Object success) {
        // The refresh result is ignored, and the vin is taken from the reply.
        return new VinWithRemoteResponse(response.getVin(), response);
    }

    // Retries the update up to three times.
    private Publisher<?> retryWithDelays(Flowable<Throwable> flowable) {
        // Each error is paired with the next number from the range, which causes a retry. Once the
        // range is used up, the zipped stream completes and the retrying stops.
        return flowable.zipWith(Flowable.range(1, 3), RemoteFunctionRepository::keepRetryCount);
    }

    private static Integer keepRetryCount(Throwable throwable, Integer integer) {
        // The count itself is not used; only its emission matters to retryWhen.
        return integer;
    }
}
