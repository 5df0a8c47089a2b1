/*
 * Aggregates the status streams of many remote vehicle function repositories into app-wide
 * signals: whether any started function is still running, which started function just ended, which
 * function failed, and one combined progress state. The constructor subscribes once to merged
 * in-progress, not-in-progress and error streams. The handlers keep a set of service types in
 * progress, push TRUE or FALSE into allFinishedSubject, and forward ended functions to
 * startedFunctionSubject. Errors take a detour: they are first pushed into errorSubject, and
 * onAnyRemoteFunctionFailed reads them back from it. All subscriptions live in one
 * CompositeDisposable, so resetRemoteRepositories can drop and rebuild them.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.repository.Clearable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton so the in-progress set and the subjects are shared by every consumer in
 * the injection scope. A second instance would track its own set and subscribe to the same
 * upstream streams again.
 */
@Singleton
public class RemoteFunctionStatusRepository implements Clearable {

    @NonNull
    private final DoorLockRepository doorLockRepository;

    @NonNull
    private final BeepAndFlashRepository beepAndFlashRepository;

    @NonNull
    private final ClimateRepository climateRepository;

    @NonNull
    private final ProvisioningRepository provisioningRepository;

    @NonNull
    private final VehicleRepository vehicleRepository;

    @NonNull
    private final SeatMovementRepository seatMovementRepository;

    @NonNull
    private final ChargeRepository chargeRepository;

    @NonNull
    private final VehicleSecurityRepository vehicleSecurityRepository;

    @NonNull
    private final WakeUpTimerRepository wakeUpTimerRepository;

    @NonNull
    private final DepartureTimersRepository departureTimersRepository;

    @NonNull
    private final TariffsRepository tariffsRepository;

    @NonNull
    private final CacRepository cacRepository;

    @NonNull
    private final WauaRepository wauaRepository;

    /**
     * Holds every subscription made in subscribeErrorStream and subscribeFunctionStreams; its
     * clear(), used by the reset, disposes them while keeping the container usable for new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Service types of functions seen in progress and not yet seen ending. Because it is keyed by
     * service type, two running functions of the same type share one entry, and the first end of
     * either removes it. An empty set means nothing is running, and that is what drives
     * allFinishedSubject back to TRUE.
     */
    private final HashSet<ServiceType> serviceTypesInProgress = new HashSet<>();

    /**
     * Carries failed functions from the error subscription to onAnyRemoteFunctionFailed. As a
     * PublishSubject it stores nothing, so an error emitted while no one listens is lost.
     */
    private final PublishSubject<Object> errorSubject = PublishSubject.create();
    /**
     * Starts as TRUE so a subscriber sees "nothing running" at once, before any function has
     * reported; as a BehaviorSubject it replays the latest value to each new subscriber.
     */
    private final BehaviorSubject<Boolean> allFinishedSubject = BehaviorSubject.createDefault(Boolean.TRUE);
    /**
     * Emits a function only when its end removed a tracked service type, so endings of functions
     * never seen in progress are not forwarded.
     */
    private final PublishSubject<RemoteFunction> startedFunctionSubject = PublishSubject.create();

    /**
     * Stores the dependencies and subscribes right away, so tracking starts as soon as the object
     * exists. The error subscription is made before the function subscriptions; because
     * errorSubject keeps no values, a failure emitted in between would not reach
     * handleFailedFunction.
     */
    @Inject
    public RemoteFunctionStatusRepository(@NonNull DoorLockRepository doorLockRepository,
                                          @NonNull BeepAndFlashRepository beepAndFlashRepository,
                                          @NonNull ClimateRepository climateRepository,
                                          @NonNull ProvisioningRepository provisioningRepository,
                                          @NonNull VehicleRepository vehicleRepository,
                                          @NonNull SeatMovementRepository seatMovementRepository,
                                          @NonNull ChargeRepository chargeRepository,
                                          @NonNull VehicleSecurityRepository vehicleSecurityRepository,
                                          @NonNull WakeUpTimerRepository wakeUpTimerRepository,
                                          @NonNull DepartureTimersRepository departureTimersRepository,
                                          @NonNull TariffsRepository tariffsRepository,
                                          @NonNull CacRepository cacRepository,
                                          @NonNull WauaRepository wauaRepository) {
        this.doorLockRepository = doorLockRepository;
        this.beepAndFlashRepository = beepAndFlashRepository;
        this.climateRepository = climateRepository;
        this.provisioningRepository = provisioningRepository;
        this.vehicleRepository = vehicleRepository;
        this.seatMovementRepository = seatMovementRepository;
        this.chargeRepository = chargeRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.wakeUpTimerRepository = wakeUpTimerRepository;
        this.departureTimersRepository = departureTimersRepository;
        this.tariffsRepository = tariffsRepository;
        this.cacRepository = cacRepository;
        this.wauaRepository = wauaRepository;

        subscribeErrorStream();
        subscribeFunctionStreams();
    }

    /**
     * Declared as throwing Exception to fit the RxJava predicate and function signatures these
     * helpers are passed to by method reference. This one guards onAnyRemoteFunctionFailed, since
     * errorSubject is typed Object.
     */
    private static boolean isRemoteFunction(Object object) throws Exception {
        return object instanceof RemoteFunction;
    }

    /**
     * Used on the raw RVS status stream, which, unlike the other sources, is not pre-split into
     * in-progress and not-in-progress variants; any state other than IN_PROGRESS counts as ended.
     */
    private static boolean isNotInProgress(RemoteFunction function) throws Exception {
        return function.getState() != RemoteFunction.State.IN_PROGRESS;
    }

    /**
     * Keeps failed functions out of the finished stream, because they reach the handlers through
     * the error path instead.
     */
    private static boolean isNotError(RemoteFunction function) throws Exception {
        return !function.isError();
    }

    /**
     * Counterpart of isNotInProgress for the RVS status stream; each RVS update passes exactly one
     * of the two filters.
     */
    private static boolean isInProgress(RemoteFunction function) throws Exception {
        return function.getState() == RemoteFunction.State.IN_PROGRESS;
    }

    /**
     * Adapts ServiceState.merge to the three-source combineLatest, folding the charge, departure
     * timer and tariff states into one.
     */
    private static ServiceState mergeServiceStates(ServiceState serviceState1, ServiceState serviceState2, ServiceState serviceState3) throws Exception {
        return ServiceState.merge(serviceState1, serviceState2, serviceState3);
    }

    /**
     * The Iterable form of combineLatest hands over the latest values as Object[], so each one is
     * cast to ServiceState before merging. The array has one slot per source, ten in
     * onRemoteServiceStateChanged.
     */
    private static ServiceState mergeServiceStateArray(Object[] states) throws Exception {
        ServiceState[] serviceStateArray = new ServiceState[states.length];
        for (int i = 0; i < states.length; i++) {
            serviceStateArray[i] = (ServiceState) states[i];
        }
        return ServiceState.merge(serviceStateArray);
    }

    /**
     * Collapses the detailed service states into four progress states. For example, DELIVERED and
     * LONG_DELAYED both map to IN_PROGRESS, and FAILED maps to ERROR. Any state not listed falls
     * back to IDLE.
     */
    private static RemoteServiceProgressState toProgressState(ServiceState serviceState) throws Exception {
        switch (serviceState) {
            case NONE:
            case IDLE:
                return RemoteServiceProgressState.IDLE;
            case STARTING:
            case STARTED:
            case DELIVERED:
            case DELAYED:
            case LONG_DELAYED:
                return RemoteServiceProgressState.IN_PROGRESS;
            case FAILED:
                return RemoteServiceProgressState.ERROR;
            case SUCCESS:
                return RemoteServiceProgressState.SUCCESS;
            default:
                return RemoteServiceProgressState.IDLE;
        }
    }

    /**
     * Records the type and reports that something is running; repeated FALSE values are dropped
     * later by distinctUntilChanged in onAllStartedFunctionsAreFinished.
     */
    private void handleInProgressFunction(RemoteFunction remoteFunction) throws Exception {
        serviceTypesInProgress.add(remoteFunction.getServiceType());
        allFinishedSubject.onNext(Boolean.FALSE);
    }

    /**
     * Does the same bookkeeping as a normal finish, because a failed function also stops counting
     * as running. Example: with types A and B in progress, A fails, so the set holds only B, no
     * TRUE is pushed, and A is forwarded to startedFunctionSubject; when B then ends, the set
     * empties and TRUE is pushed.
     */
    private void handleFailedFunction(RemoteFunction remoteFunction) throws Exception {
        boolean functionFinished = serviceTypesInProgress.remove(remoteFunction.getServiceType());
        if (serviceTypesInProgress.isEmpty()) {
            allFinishedSubject.onNext(Boolean.TRUE);
        }
        if (functionFinished) {
            startedFunctionSubject.onNext(remoteFunction);
        }
    }

    /**
     * Called for every not-in-progress, non-error event, including idle states of functions that
     * never started; for those, remove returns false, so nothing is forwarded.
     */
    private void handleFinishedFunction(RemoteFunction remoteFunction) throws Exception {
        boolean functionFinished = serviceTypesInProgress.remove(remoteFunction.getServiceType());
        // Checked even when nothing was removed, so an ending event that arrives with an empty set
        // pushes TRUE again, which the distinct filter then hides from subscribers.
        if (serviceTypesInProgress.isEmpty()) {
            allFinishedSubject.onNext(Boolean.TRUE);
        }
        if (functionFinished) {
            startedFunctionSubject.onNext(remoteFunction);
        }
    }

    /**
     * Merges the not-in-progress stream of each function with the unfiltered RVS status stream and
     * republishes the items flagged as errors into errorSubject. Each item is cast to
     * RemoteFunction for the isError check.
     */
    private void subscribeErrorStream() {
        Observable<Object> errorObservable = Observable.merge(
                Arrays.asList(doorLockRepository.onLockNotInProgress(),
                        doorLockRepository.onUnlockNotInProgress(),
                        beepAndFlashRepository.beepAndFlashNotInProgress(),
                        climateRepository.onStartIceClimateNotInProgress(),
                        climateRepository.onStopIceClimateNotInProgress(),
                        climateRepository.onStartFfhClimateNotInProgress(),
                        climateRepository.onStopFfhClimateNotInProgress(),
                        climateRepository.onStartEvClimateNotInProgress(),
                        climateRepository.onStopEvClimateNotInProgress(),
                        provisioningRepository.onJourneyPrivacyOnNotInProgress(),
                        provisioningRepository.onJourneyPrivacyOffNotInProgress(),
                        provisioningRepository.onTogglingOnServiceModeNotInProgress(),
                        provisioningRepository.onTogglingOffServiceModeNotInProgress(),
                        provisioningRepository.onTogglingOnTransportModeNotInProgress(),
                        provisioningRepository.onTogglingOffTransportModeNotInProgress(),
                        seatMovementRepository.onFoldSeatsNotInProgress(),
                        seatMovementRepository.onUnfoldSeatsNotInProgress(),
                        vehicleRepository.onRvsStatusUpdate(),
                        chargeRepository.startChargeNotInProgress(),
                        chargeRepository.stopChargeNotInProgress(),
                        wakeUpTimerRepository.onTogglingOnWakeUpTimerNotInProgress(),
                        wakeUpTimerRepository.onTogglingOffWakeUpTimerNotInProgress(),
                        vehicleSecurityRepository.onAlarmResetNotInProgress(),
                        departureTimersRepository.onDeleteDepartureTimerNotInProgress(),
                        departureTimersRepository.onSetDepartureTimerNotInProgress(),
                        tariffsRepository.onSetEcoChargeNotInProgress(),
                        cacRepository.onCacActionNotInProgress(),
                        wauaRepository.onWauaNotInProgress()
                )
        );
        disposables.add(
                errorObservable
                        .filter(error -> ((RemoteFunction) error).isError())
                        .subscribe(
                                errorSubject::onNext
                        )
        );
    }

    /**
     * Each public stream method builds a fresh merge, so these three subscriptions are independent
     * of any that callers make on the same methods.
     */
    private void subscribeFunctionStreams() {
        disposables.add(
                onAnyRemoteFunctionInProgress()
                        .subscribe(
                                this::handleInProgressFunction
                        )
        );
        disposables.add(
                onAnyRemoteFunctionFailed()
                        .subscribe(
                                this::handleFailedFunction
                        )
        );
        disposables.add(
                onAnyRemoteFunctionFinishedOrIdle()
                        .subscribe(
                                this::handleFinishedFunction
                        )
        );
    }

    /**
     * Delegates to the listed child repositories' own clear. This class's subscriptions,
     * in-progress set and subjects are left as they are, which is why resetRemoteRepositories
     * handles the subscriptions itself.
     */
    @Override
    public void clear() {
        doorLockRepository.clear();
        beepAndFlashRepository.clear();
        climateRepository.clear();
        provisioningRepository.clear();
        seatMovementRepository.clear();
        chargeRepository.clear();
        vehicleSecurityRepository.clear();
        wakeUpTimerRepository.clear();
        departureTimersRepository.clear();
        tariffsRepository.clear();
        cacRepository.clear();
    }

    /**
     * Emits the current value at once on subscription, then only on change. Subscribers therefore
     * see FALSE once when the first function starts and TRUE once when the last tracked one ends.
     */
    public Observable<Boolean> onAllStartedFunctionsAreFinished() {
        return allFinishedSubject
                .distinctUntilChanged();
    }

    /**
     * Reads back what subscribeErrorStream pushed; subscribers get only failures emitted after
     * they subscribe.
     */
    public Observable<RemoteFunction> onAnyRemoteFunctionFailed() {
        return errorSubject
                .filter(RemoteFunctionStatusRepository::isRemoteFunction)
                .cast(RemoteFunction.class);
    }

    /**
     * Builds a new merge on every call, so each caller gets its own upstream subscriptions. The
     * RVS stream is filtered here because it carries all states, while the other sources are
     * already not-in-progress only. The final isNotError filter then drops failures from all of
     * them.
     */
    public Observable<RemoteFunction> onAnyRemoteFunctionFinishedOrIdle() {
        List<Observable<? extends RemoteFunction>> remoteFunctionObservables = new ArrayList<>();

        remoteFunctionObservables.add(doorLockRepository.onLockNotInProgress());
        remoteFunctionObservables.add(doorLockRepository.onUnlockNotInProgress());
        remoteFunctionObservables.add(beepAndFlashRepository.beepAndFlashNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStartIceClimateNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStopIceClimateNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStartEvClimateNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStopEvClimateNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStartFfhClimateNotInProgress());
        remoteFunctionObservables.add(climateRepository.onStopFfhClimateNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onJourneyPrivacyOnNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onJourneyPrivacyOffNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOnServiceModeNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOffServiceModeNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOnTransportModeNotInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOffTransportModeNotInProgress());
        remoteFunctionObservables.add(seatMovementRepository.onFoldSeatsNotInProgress());
        remoteFunctionObservables.add(seatMovementRepository.onUnfoldSeatsNotInProgress());
        remoteFunctionObservables.add(chargeRepository.startChargeNotInProgress());
        remoteFunctionObservables.add(chargeRepository.stopChargeNotInProgress());
        remoteFunctionObservables.add(vehicleSecurityRepository.onAlarmResetNotInProgress());
        remoteFunctionObservables.add(wakeUpTimerRepository.onTogglingOnWakeUpTimerNotInProgress());
        remoteFunctionObservables.add(wakeUpTimerRepository.onTogglingOffWakeUpTimerNotInProgress());
        remoteFunctionObservables.add(departureTimersRepository.onDeleteDepartureTimerNotInProgress());
        remoteFunctionObservables.add(departureTimersRepository.onSetDepartureTimerNotInProgress());
        remoteFunctionObservables.add(tariffsRepository.onSetEcoChargeNotInProgress());
        remoteFunctionObservables.add(vehicleRepository.onRvsStatusUpdate().filter(RemoteFunctionStatusRepository::isNotInProgress));
        remoteFunctionObservables.add(cacRepository.onCacActionNotInProgress());
        remoteFunctionObservables.add(wauaRepository.onWauaNotInProgress());

        return Observable.merge(remoteFunctionObservables)
                .filter(RemoteFunctionStatusRepository::isNotError);
    }

    /**
     * Mirrors onAnyRemoteFunctionFinishedOrIdle using the in-progress variant of each source; no
     * error filter is applied here.
     */
    public Observable<RemoteFunction> onAnyRemoteFunctionInProgress() {
        List<Observable<? extends RemoteFunction>> remoteFunctionObservables = new ArrayList<>();

        remoteFunctionObservables.add(doorLockRepository.onLockInProgress());
        remoteFunctionObservables.add(doorLockRepository.onUnlockInProgress());
        remoteFunctionObservables.add(beepAndFlashRepository.beepAndFlashInProgress());
        remoteFunctionObservables.add(climateRepository.onStartIceClimateInProgress());
        remoteFunctionObservables.add(climateRepository.onStopIceClimateInProgress());
        remoteFunctionObservables.add(climateRepository.onStartEvClimateInProgress());
        remoteFunctionObservables.add(climateRepository.onStopEvClimateInProgress());
        remoteFunctionObservables.add(climateRepository.onStartFfhClimateInProgress());
        remoteFunctionObservables.add(climateRepository.onStopFfhClimateInProgress());
        remoteFunctionObservables.add(provisioningRepository.onJourneyPrivacyOffInProgress());
        remoteFunctionObservables.add(provisioningRepository.onJourneyPrivacyOnInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOnServiceModeInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOffServiceModeInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOnTransportModeInProgress());
        remoteFunctionObservables.add(provisioningRepository.onTogglingOffTransportModeInProgress());
        remoteFunctionObservables.add(seatMovementRepository.onFoldSeatsInProgress());
        remoteFunctionObservables.add(seatMovementRepository.onUnfoldSeatsInProgress());
        remoteFunctionObservables.add(chargeRepository.startChargeInProgress());
        remoteFunctionObservables.add(chargeRepository.stopChargeInProgress());
        remoteFunctionObservables.add(vehicleSecurityRepository.onAlarmResetInProgress());
        remoteFunctionObservables.add(wakeUpTimerRepository.onTogglingOnWakeUpTimerInProgress());
        remoteFunctionObservables.add(wakeUpTimerRepository.onTogglingOffWakeUpTimerInProgress());
        remoteFunctionObservables.add(departureTimersRepository.onDeleteDepartureTimerInProgress());
        remoteFunctionObservables.add(departureTimersRepository.onSetDepartureTimerInProgress());
        remoteFunctionObservables.add(tariffsRepository.onSetEcoChargeInProgress());
        remoteFunctionObservables.add(vehicleRepository.onRvsStatusUpdate().filter(RemoteFunctionStatusRepository::isInProgress));
        remoteFunctionObservables.add(cacRepository.onCacActionInProgress());
        remoteFunctionObservables.add(wauaRepository.onWauaInProgress());

        return Observable.merge(remoteFunctionObservables);
    }

    /**
     * Exposes the subject directly, so callers get only endings emitted after they subscribe, with
     * no replay.
     */
    public Observable<RemoteFunction> onAnyStartedFunctionIsFinished() {
        return startedFunctionSubject;
    }

    /**
     * Combines the latest service state of each repository into one progress state. combineLatest
     * emits nothing until every source has emitted once, so the RVS source is prefixed with IDLE
     * and never holds back the result. Charge, departure timers and tariffs are merged into one
     * value first. Any later change re-runs the merge, and distinctUntilChanged drops repeats: a
     * merged STARTED followed by DELIVERED both give IN_PROGRESS, so only the first is emitted.
     */
    public Observable<RemoteServiceProgressState> onRemoteServiceStateChanged() {
        return Observable.combineLatest(
                Arrays.asList(
                        doorLockRepository.onRemoteServiceStateChanged(),
                        beepAndFlashRepository.onRemoteServiceStateChanged(),
                        climateRepository.onRemoteServiceStateChanged(),
                        provisioningRepository.onRemoteServiceStateChanged(),
                        seatMovementRepository.onRemoteServiceStateChanged(),
                        Observable.combineLatest(
                                chargeRepository.onRemoteServiceStateChanged(),
                                departureTimersRepository.onRemoteServiceStateChanged(),
                                tariffsRepository.onRemoteServiceStateChanged(),
                                RemoteFunctionStatusRepository::mergeServiceStates
                        ),
                        Observable.merge(Observable.just(ServiceState.IDLE), vehicleRepository.onRvsServiceStatusChanged()),
                        vehicleSecurityRepository.onRemoteServiceStateChanged(),
                        wakeUpTimerRepository.onRemoteServiceStateChanged(),
                        cacRepository.onRemoteServiceStateChanged()
                ),
                RemoteFunctionStatusRepository::mergeServiceStateArray
        ).map(
                RemoteFunctionStatusRepository::toProgressState
        ).distinctUntilChanged();
    }

    /**
     * Disposing first stops the old handlers from reacting while the child repositories are
     * cleared; fresh subscriptions are made afterwards. Here the function streams are subscribed
     * before the error stream, so onAnyRemoteFunctionFailed already listens on errorSubject when
     * errors start flowing. The in-progress set and the subjects keep their contents across the
     * reset.
     */
    public void resetRemoteRepositories() {
        disposables.clear();
        clear();
        subscribeFunctionStreams();
        subscribeErrorStream();
    }
}
