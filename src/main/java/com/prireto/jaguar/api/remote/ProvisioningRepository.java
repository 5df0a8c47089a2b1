/*
 * Runs provisioning-service (ServiceName.PROV) actions for journey privacy, service mode,
 * transport mode and target temperature, building on helpers from RemoteFunctionRepository. Each
 * toggle method builds a ServiceAction from its argument and starts it with startFunctionChecked.
 * It then chains vhsUpdater and its own follow-up step, applies nameTimeoutTransformer and
 * subscribes an observer from newObserverFor. Service and transport mode times are published
 * through two BehaviorSubjects, so a late subscriber still receives the last value. The
 * in-progress methods expose per-ServiceType streams from the base class.
 */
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
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ProvisioningRepository extends RemoteFunctionRepository {

    private final ClimateTargetTemperatureRepository climateTargetTemperatureRepository;
    /**
     * Starts empty; only toggleServiceMode and publishServiceModeTime push into it.
     */
    private BehaviorSubject<ServiceModeTime> serviceModeTimes = BehaviorSubject.create();
    /**
     * Fed only by publishTransportModeTime, after a transport mode change and its status refresh
     * succeed.
     */
    private BehaviorSubject<ServiceModeTime> transportModeTimes = BehaviorSubject.create();

    @Inject
    public ProvisioningRepository(@NonNull AuthRepository authRepository,
                           @NonNull RemoteService remoteService,
                           @NonNull VehicleRepository vehicleRepository,
                           @NonNull ClimateTargetTemperatureRepository climateTargetTemperatureRepository,
                           @NonNull PinRepository pinRepository, @NonNull SocketService socketService,
                           @NonNull Analytics analytics,
                           @NonNull RemoteServiceDelegate remoteServiceDelegate,
                           @Named("computation") @NonNull Scheduler scheduler,
                           @NonNull NetworkEventPublisher networkEventPublisher,
                           @NonNull RemoteFunctionAnalyticsMapper analyticsMapper) {
        // The superclass takes every dependency except climateTargetTemperatureRepository, which
        // this class keeps for setTargetTemperature.
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, analyticsMapper);
        this.climateTargetTemperatureRepository = climateTargetTemperatureRepository;
    }

    /**
     * Runs from doOnSuccess, so the vehicle's stored privacy flag changes only after the remote
     * function and the vhsUpdater step have succeeded. It is keyed by the VIN from the response.
     */
    private void applyJourneyPrivacy(boolean isPrivate, RemoteFunctionRepository.VinWithRemoteResponse vinWithRemoteResponse) throws Exception {
        String vin = vinWithRemoteResponse.getVin();
        this.vehicleRepository.updateJourneyPrivacy(vin, isPrivate);
    }

    /**
     * Maps the response to its VIN and fetches that vehicle's target temperature, turning the
     * Single into an Observable for runAction.
     */
    private Observable fetchTargetTemperatureFromResponse(Single<RemoteFunctionResponse> response) {
        return response.map((function) -> function.getVin())
                .flatMap(vin -> climateTargetTemperatureRepository.fetchTargetTemperature(vin))
                .toObservable();
    }

    /**
     * The returned status is used only as a completion signal: publishServiceModeTime ignores it
     * and publishes the requested time once the refresh succeeds.
     */
    private SingleSource<VehicleStatus> refreshServiceModeStatus(RemoteFunctionRepository.VinWithRemoteResponse vinResponse) throws Exception {
        return this.vehicleRepository.updateVehicleStatus(vinResponse.vin);
    }

    private void publishServiceModeTime(ServiceModeTime serviceModeTime, VehicleStatus vehicleStatus) throws Exception {
        this.serviceModeTimes.onNext(serviceModeTime);
    }

    private SingleSource<VehicleStatus> refreshTransportModeStatus(RemoteFunctionRepository.VinWithRemoteResponse vinResponse) throws Exception {
        return this.vehicleRepository.updateVehicleStatus(vinResponse.vin);
    }

    /**
     * Takes the VehicleStatus only so it fits doOnSuccess after refreshTransportModeStatus; only
     * the requested time is published.
     */
    private void publishTransportModeTime(ServiceModeTime serviceModeTime, VehicleStatus vehicleStatus) throws Exception {
        this.transportModeTimes.onNext(serviceModeTime);
    }

    public void journeyPrivacy(boolean isPrivate) {
        ServiceAction serviceAction;
        if (isPrivate) {
            serviceAction = ServiceAction.enablePrivacy();
        } else {
            serviceAction = ServiceAction.disablePrivacy();
        }
        ServiceName serviceName = ServiceName.PROV;

        // The chain does work only because subscribe is called here. A failure at any step skips
        // applyJourneyPrivacy and reaches the observer from newObserverFor.
        this.startFunctionChecked(serviceName, serviceAction)
                .flatMap(this.vhsUpdater())
                .doOnSuccess((x) -> this.applyJourneyPrivacy(isPrivate, x))
                .compose(this.nameTimeoutTransformer(serviceName))
                .subscribe(this.newObserverFor(serviceName, serviceAction));
    }

    /**
     * Each InProgress and NotInProgress method below wraps the base helpers for a single
     * ServiceType. For example, onJourneyPrivacyOffInProgress follows JOURNEY_PRIVACY_OFF only.
     */
    @NonNull
    public Observable<RemoteFunction> onJourneyPrivacyOffInProgress() {
        return inProgressOf(ServiceType.JOURNEY_PRIVACY_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onJourneyPrivacyOffNotInProgress() {
        return notInProgressOf(ServiceType.JOURNEY_PRIVACY_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onJourneyPrivacyOnInProgress() {
        return inProgressOf(ServiceType.JOURNEY_PRIVACY_ON);
    }

    @NonNull
    public Observable<RemoteFunction> onJourneyPrivacyOnNotInProgress() {
        return notInProgressOf(ServiceType.JOURNEY_PRIVACY_ON);
    }

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.PROV);
    }

    @NonNull
    public Observable<ServiceModeTime> onServiceModeTimeSet() {
        return serviceModeTimes;
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffServiceModeInProgress() {
        return inProgressOf(ServiceType.SERVICE_MODE_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffServiceModeNotInProgress() {
        return notInProgressOf(ServiceType.SERVICE_MODE_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffTransportModeInProgress() {
        return inProgressOf(ServiceType.TRANSPORT_MODE_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOffTransportModeNotInProgress() {
        return notInProgressOf(ServiceType.TRANSPORT_MODE_OFF);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnServiceModeInProgress() {
        return inProgressOf(ServiceType.SERVICE_MODE_ON);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnServiceModeNotInProgress() {
        return notInProgressOf(ServiceType.SERVICE_MODE_ON);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnTransportModeInProgress() {
        return inProgressOf(ServiceType.TRANSPORT_MODE_ON);
    }

    @NonNull
    public Observable<RemoteFunction> onTogglingOnTransportModeNotInProgress() {
        return notInProgressOf(ServiceType.TRANSPORT_MODE_ON);
    }

    @NonNull
    public Observable<ServiceModeTime> onTransportModeTimeSet() {
        return transportModeTimes;
    }

    public void setTargetTemperature(int targetTemperature) {
        // Unlike the toggles, this goes through runAction and passes the temperature fetch as the
        // step to run on the response.
        this.runAction(ServiceName.PROV, ServiceAction.setTargetTemperature(targetTemperature), (x) -> this.fetchTargetTemperatureFromResponse(x));
    }

    public void toggleServiceMode(@NonNull ServiceModeTime serviceModeTime) {
        ServiceAction serviceAction;
        // When enabling, the requested time is published before the request is sent and again
        // after the status refresh. When disabling, it is published only after success, so a
        // failed enable still leaves the requested time as the subject's latest value.
        if (serviceModeTime.isToggledOff()) {
            serviceAction = ServiceAction.disableServiceMode();
        } else {
            serviceAction = ServiceAction.enableServiceMode(serviceModeTime.getDateTime());
            this.serviceModeTimes.onNext(serviceModeTime);
        }
        ServiceName serviceName = ServiceName.PROV;

        this.startFunctionChecked(serviceName, serviceAction)
                .flatMap(this.vhsUpdater())
                .flatMap((x) -> this.refreshServiceModeStatus(x))
                .doOnSuccess((x) -> this.publishServiceModeTime(serviceModeTime, x))
                .compose(this.nameTimeoutTransformer(serviceName))
                .subscribe(this.newObserverFor(serviceName, serviceAction));
    }

    public void toggleTransportMode(@NonNull ServiceModeTime serviceModeTime) {
        ServiceAction serviceAction;
        // Unlike toggleServiceMode, the time is published only after the status refresh succeeds,
        // whether enabling or disabling.
        if (serviceModeTime.isToggledOff()) {
            serviceAction = ServiceAction.disableTransportMode();
        } else {
            serviceAction = ServiceAction.enableTransportMode(serviceModeTime.getDateTime());
        }
        ServiceName serviceName = ServiceName.PROV;

        this.startFunctionChecked(serviceName, serviceAction)
                .flatMap(this.vhsUpdater())
                .flatMap((x) -> this.refreshTransportModeStatus(x))
                .doOnSuccess((x) -> this.publishTransportModeTime(serviceModeTime, x))
                .compose(this.nameTimeoutTransformer(serviceName))
                .subscribe(this.newObserverFor(serviceName, serviceAction));
    }
}
