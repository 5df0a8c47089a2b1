/*
 * Tracks whether the active vehicle is reported stolen and sends the remote alarm-off command.
 * observeVehicleStolenState polls the stolen-status service once a minute, and again on attribute
 * changes, for the active VIN. Each lookup pushes the cached value first, falls back to that cache
 * when the fetch fails, and saves each fresh result per VIN in secure storage. One subject replays
 * the latest stolen flag to new subscribers, and the other relays only freshly fetched values.
 * Alarm reset runs through the inherited remote-function machinery and watches for a vehicle
 * status that is no longer alarming.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.ServiceState;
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
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class VehicleSecurityRepository extends RemoteFunctionRepository {

    /**
     * Polling period; the first lookup for a VIN fires at once, with no initial delay.
     */
    @VisibleForTesting
    public static final long SECURITY_UPDATE_RATE_MINUTES = 1;

    /**
     * Storage key for a single map from VIN to last known stolen status, shared by all vehicles.
     */
    @VisibleForTesting
    public static final String VEHICLE_STOLEN_STATUS_KEY = ".vehicle_stolen_status";

    /**
     * Holds the latest stolen flag, fed by cached reads, fetched results and clear(); a late
     * subscriber gets that latest value at once.
     */
    private final BehaviorSubject<Boolean> vehicleStolenStatusSubject = BehaviorSubject.create();
    /**
     * Carries only fetched results, never cached reads or the reset in clear(), and replays
     * nothing to late subscribers.
     */
    private final PublishSubject<Boolean> vehicleStolenAlertSubject = PublishSubject.create();

    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final VehicleStolenService vehicleStolenService;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final Scheduler ioScheduler;
    @NonNull
    private final Scheduler computationScheduler;
    @NonNull
    private final SecureStorage secureStorage;

    @Inject
    public VehicleSecurityRepository(
            @NonNull AuthRepository authRepository,
            @NonNull RemoteService remoteService,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull PinRepository pinRepository,
            @NonNull SocketService socketService,
            @NonNull VehicleStolenService vehicleStolenService,
            @NonNull SecureStorage secureStorage,
            @NonNull Analytics analytics,
            @NonNull RemoteServiceDelegate remoteServiceDelegate,
            @Named("ui") @NonNull Scheduler uiScheduler,
            @Named("io") @NonNull Scheduler ioScheduler,
            @Named("computation") @NonNull Scheduler computationScheduler,
            @NonNull NetworkEventPublisher networkEventPublisher,
            @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
        this.authRepository = authRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleStolenService = vehicleStolenService;
        this.uiScheduler = uiScheduler;
        this.secureStorage = secureStorage;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * Any error from the authenticated fetch is replaced by the cached status, so a failed request
     * does not reach flatMapMaybe in observeVehicleStolenState and end the polling subscription.
     */
    private Single<VehicleStolenStatus> loadVehicleStolenStatus(String vin) {
        return authRepository.executeAuthTask(auth -> fetchVehicleStolenStatus(vin, auth))
                .onErrorReturn(e -> fallbackToCachedStatus(vin, e));
    }

    private VehicleStolenStatus getCachedStolenStatus(String vin) {
        Map<String, VehicleStolenStatus> statusMap = secureStorage.get(VEHICLE_STOLEN_STATUS_KEY, new TypeToken<Map<String, VehicleStolenStatus>>() {}.getType());
        // A missing map and a VIN that was never saved both read as not stolen.
        if (statusMap == null || !statusMap.containsKey(vin)) {
            return new VehicleStolenStatus(false);
        } else {
            return statusMap.get(vin);
        }
    }

    private Single<VehicleStolenStatus> fetchVehicleStolenStatus(String vin, Auth auth) {
        return vehicleStolenService.getVehicleStolenStatus(auth, vin);
    }

    private VehicleStolenStatus fallbackToCachedStatus(String vin, Throwable e) throws Exception {
        return getCachedStolenStatus(vin);
    }

    private ObservableSource<String> observeStatusUpdates(String vin) throws Exception {
        // The interval starts at 0, so a VIN gets one lookup at once and then one per minute;
        // attribute changes for the VIN add extra lookups between ticks.
        return Observable.merge(
                Observable.interval(0, SECURITY_UPDATE_RATE_MINUTES, TimeUnit.MINUTES, computationScheduler)
                        .map(t -> vin),
                vehicleRepository.onVehicleAttributesChanged(vin)
                        .map(a -> vin));
    }

    private void handleStolenStatus(VehicleStolenStatus status) throws Exception {
        // The result is saved under the VIN that is active when it arrives. Results for a VIN that
        // is no longer active are dropped upstream.
        saveStolenStatus(vehicleRepository.getActiveVin(), status);
    }

    private static void logFetchError(Throwable error) throws Exception {
        Timber.d(error, "Error fetching vehicle stolen data");
    }

    private ObservableSource<VehicleStatus> observeVehicleStatusForResponse(RemoteFunctionResponse response) throws Exception {
        return vehicleRepository.onVehicleStatusChanged(response.getVin());
    }

    private static boolean isNotAlarming(VehicleStatus status) throws Exception {
        return !status.getSecurityStatus().isAlarming();
    }

    /**
     * Turns the alarm-off request into the stream of status updates for the VIN in its response,
     * keeping only updates where the alarm has stopped; resetAlarmRequest hands this function to
     * runAction.
     */
    private Observable toAlarmResetObservable(Single<RemoteFunctionResponse> singleRemoteFunction) {
        return singleRemoteFunction
                .flatMapObservable(this::observeVehicleStatusForResponse)
                .filter(VehicleSecurityRepository::isNotAlarming);
    }

    private void updateStolenState(String vin) {
        // Pushes the stored value before each fetch, so status subscribers see the last known
        // state at once, including right after a VIN switch; it goes to the status subject only,
        // so it never raises a stolen alert.
        vehicleStolenStatusSubject.onNext(getCachedStolenStatus(vin).isStolen());
    }

    private void saveStolenStatus(String vin, @NonNull VehicleStolenStatus status) {
        // Both subjects are updated before storage is written. The whole map is read, changed and
        // written back, so results saved for other VINs are kept.
        vehicleStolenStatusSubject.onNext(status.isStolen());
        vehicleStolenAlertSubject.onNext(status.isStolen());
        Map<String, VehicleStolenStatus> statusMap = secureStorage.get(VEHICLE_STOLEN_STATUS_KEY, new TypeToken<Map<String, VehicleStolenStatus>>() {}.getType());
        if (statusMap == null) {
            statusMap = new HashMap<>();
        }
        statusMap.put(vin, status);
        secureStorage.put(VEHICLE_STOLEN_STATUS_KEY, statusMap);
    }

    @Override
    public void clear() {
        // Drops the whole VIN map and resets the replayed flag to false, leaving the alert subject
        // untouched.
        super.clear();
        secureStorage.remove(VEHICLE_STOLEN_STATUS_KEY);
        vehicleStolenStatusSubject.onNext(false);
    }

    @VisibleForTesting
    public BehaviorSubject<Boolean> getVehicleStolenStatusSubject() {
        return vehicleStolenStatusSubject;
    }

    public Disposable observeVehicleStolenState() {
        // switchMap drops the previous VIN's timer and attribute stream when the active VIN
        // changes. flatMapMaybe starts one load per trigger, and the filter drops a result whose
        // VIN is no longer active when it arrives, so handleStolenStatus cannot save a late answer
        // under the new VIN. An error reaching subscribe is logged and ends the subscription;
        // disposing the returned Disposable stops the polling.
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::observeStatusUpdates)
                .doOnNext(this::updateStolenState)
                .subscribeOn(ioScheduler)
                .flatMapMaybe(vin -> loadVehicleStolenStatus(vin)
                        .observeOn(uiScheduler)
                        .filter(status -> vin.equals(vehicleRepository.getActiveVin())))
                .share()
                .observeOn(uiScheduler)
                .subscribe(this::handleStolenStatus, VehicleSecurityRepository::logFetchError);
    }

    /**
     * Both alarm-off progress streams come from inherited helpers keyed on ServiceType.ALARM_OFF.
     */
    public Observable<RemoteFunction> onAlarmResetInProgress() {
        return inProgressOf(ServiceType.ALARM_OFF);
    }

    public Observable<RemoteFunction> onAlarmResetNotInProgress() {
        return notInProgressOf(ServiceType.ALARM_OFF);
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.ALOFF);
    }

    public Observable<Boolean> onVehicleStolenAlertReceived() {
        // distinctUntilChanged works per subscriber, so a run of identical polled results yields
        // one emission, and the first value after subscribing always passes.
        return vehicleStolenAlertSubject.distinctUntilChanged();
    }

    public Observable<Boolean> onVehicleStolenStatusChange() {
        // A new subscriber gets the latest flag at once and then only changes; a cached value
        // followed by an equal fetched one emits once.
        return vehicleStolenStatusSubject.distinctUntilChanged();
    }

    public void resetAlarmRequest() {
        // Sends the alarm-off action under ALOFF, the same service name whose state
        // onRemoteServiceStateChanged reports.
        runAction(ServiceName.ALOFF, ServiceAction.alarmOff(), this::toAlarmResetObservable);
    }
}
