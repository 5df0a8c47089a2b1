/*
 * Loads a vehicle's tariff settings through TariffsService inside an authenticated task and turns
 * them into ChargePeriod lists with TariffMapper. getTariffs only returns the list, whereas
 * updateTariffs also pushes it into a BehaviorSubject that onTariffsChanged exposes. That subject
 * starts with an empty list, and clear resets it to empty. Setting an eco charge runs on the CP
 * service through the base class's runWithObservable, records success or failure in analytics, and
 * holds a successful response back for two seconds before passing it on.
 */
package com.prireto.jaguar.feature.schedules.data;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteFunctionRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class TariffsRepository extends RemoteFunctionRepository {

    /**
     * Seeded with an empty list so a subscriber gets a value at once, even before any update.
     * After that, each new subscriber first receives the latest published list.
     */
    @NonNull
    private final BehaviorSubject<List<ChargePeriod>> tariffsSubject =
        BehaviorSubject.createDefault(Collections.emptyList());
    @NonNull
    private final TariffsService tariffsService;
    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final TariffMapper tariffMapper;
    @NonNull
    private final Analytics analytics;

    @Inject
    public TariffsRepository(
        @NonNull TariffsService tariffsService,
        @NonNull AuthRepository authRepository,
        @NonNull PinRepository pinRepository,
        @NonNull VehicleRepository vehicleRepository,
        @NonNull RemoteService remoteService,
        @NonNull SocketService socketService,
        @NonNull RemoteServiceDelegate remoteServiceDelegate,
        @NonNull NetworkEventPublisher networkEventPublisher,
        @Named("computation") @NonNull Scheduler scheduler,
        @NonNull Analytics analytics,
        @NonNull TariffMapper tariffMapper,
        @NonNull RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
        super(authRepository,
                remoteService,
                vehicleRepository,
                pinRepository,
                socketService,
                analytics,
                remoteServiceDelegate,
                scheduler,
                networkEventPublisher,
                remoteFunctionAnalyticsMapper
                );

        this.tariffsService = tariffsService;
        this.authRepository = authRepository;
        this.tariffMapper = tariffMapper;
        this.analytics = analytics;
    }

    @NonNull
    public Single<List<ChargePeriod>> getTariffs(@NonNull String vin) {
        // The fetch runs inside executeAuthTask, which supplies the Auth whose token and device id
        // fetchTariffs sends. The result is not published to tariffsSubject, so onTariffsChanged
        // observers do not see it.
        return authRepository.executeAuthTask(
            auth -> fetchTariffs(vin, auth));
    }

    @NonNull
    public Observable<List<ChargePeriod>> onTariffsChanged() {
        return tariffsSubject;
    }

    public void createOrUpdateChargePeriod(@NonNull ChargePeriod chargePeriod) {
        // Nothing is returned to the caller. The outcome is handled by handleSetEcoChargeResult,
        // which the base class receives as the result handler together with the CP service name
        // and the setEcoCharge action for this period.
        runWithObservable(
            ServiceName.CP,
            ServiceAction.setEcoCharge(chargePeriod),
            this::handleSetEcoChargeResult,
            Observable.just("1234")
        );
    }

    @NonNull
    public Single<List<ChargePeriod>> updateTariffs(@NonNull String vehicleId) {
        // Unlike getTariffs, a success here both tracks the event and replaces the list in
        // tariffsSubject. On failure only the failure event is tracked, and the subject keeps its
        // previous list. Both paths reuse the get-eco-charge analytics events.
        return authRepository.executeAuthTask(
            (auth -> fetchTariffsForUpdate(vehicleId, auth)))
            .doOnError(this::trackUpdateTariffsFailed)
            .doOnSuccess(this::publishUpdatedTariffs);
    }

    @NonNull
    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.CP);
    }

    @NonNull
    public Observable<ServiceAction> onEcoChargeActionChanged() {
        // Emits the pending action while the CP remote function reports progress, and
        // ServiceAction.unknown() for every other state, so a finished function no longer exposes
        // its action.
        return onRemoteFeatureStateChanged(ServiceName.CP)
                .map(TariffsRepository::getEcoChargeAction);
    }

    @NonNull
    public Observable<RemoteFunction> onSetEcoChargeInProgress() {
        return inProgressOf(ServiceType.REMOTE_SET_ECO_CHARGE);
    }

    @NonNull
    public Observable<RemoteFunction> onSetEcoChargeNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_SET_ECO_CHARGE);
    }

    @Override
    public void clear() {
        // Base state is cleared first, then the subject is reset, so existing subscribers receive
        // an empty list instead of the periods published before.
        super.clear();
        tariffsSubject.onNext(Collections.emptyList());
    }

    // - Private

    private Observable handleSetEcoChargeResult(Single<RemoteFunctionResponse> resultSingle) {
        // Analytics run before the delay: a success is tracked as soon as the response arrives,
        // and only then does flatMap wait. An error skips flatMap and reaches the observable
        // immediately, so failures are not delayed.
        return resultSingle
                .doOnError(this::trackSetEcoChargeFailed)
                .doOnSuccess(this::trackSetEcoChargeSuccess)
                .flatMap(this::waitThenReturnResponse)
                .toObservable();
    }

    private void trackSetEcoChargeFailed(Throwable throwable) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_SET_ECO_CHARGE_FAILED);
    }

    private void trackSetEcoChargeSuccess(RemoteFunctionResponse response) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_SET_ECO_CHARGE_SUCCESS);
    }

    private SingleSource waitThenReturnResponse(RemoteFunctionResponse res) throws Exception {
        // timer emits a single value after two seconds on the inherited ioScheduler. The map
        // discards that value and re-emits the original response, which turns the timer into a
        // pure delay.
        return Single
            .timer(2, TimeUnit.SECONDS, ioScheduler)
            .map(l -> returnResponse(res, l));
    }

    private static RemoteFunctionResponse returnResponse(RemoteFunctionResponse res, Long l) throws Exception {
        return res;
    }

    private void trackGetEcoChargeFailed(Throwable throwable) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_GET_ECO_CHARGE_FAILED);
    }

    private void trackGetEcoChargeSuccess(List<ChargePeriod> tariffs) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_GET_ECO_CHARGE_SUCCESS);
    }

    private Single fetchTariffs(String vin, Auth auth) {
        // Mapping happens before the analytics hooks, so a failure inside TariffMapper is also
        // counted as a failed fetch. A response without tariffs succeeds with an empty list.
        return tariffsService
                .getTariffs(auth.getAccessToken(), auth.getDeviceId(), vin)
                .map(tariffMapper::map)
                .doOnError(this::trackGetEcoChargeFailed)
                .doOnSuccess(this::trackGetEcoChargeSuccess);
    }

    private static ServiceAction getEcoChargeAction(RemoteFunction remoteService) throws Exception {
        ServiceState serviceState = remoteService.getServiceState();
        return serviceState.isInProgress() ? remoteService.getServiceAction() : ServiceAction.unknown();
    }

    private Single<List<ChargePeriod>> fetchTariffsForUpdate(String vehicleId, Auth auth){
        // Sends the same request with the same mapping as fetchTariffs but attaches no analytics,
        // because updateTariffs adds its own error and success handlers.
        return tariffsService
                .getTariffs(auth.getAccessToken(), auth.getDeviceId(), vehicleId)
                .map(tariffMapper::map);
    }

    private void trackUpdateTariffsFailed(Throwable throwable) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_GET_ECO_CHARGE_FAILED);
    }

    private void publishUpdatedTariffs(List<ChargePeriod> tariffs) throws Exception {
        analytics.trackEvent(Event.SCHEDULES_GET_ECO_CHARGE_SUCCESS);
        tariffsSubject.onNext(tariffs);
    }
}
