/*
 * Starts the vehicle health status remote function and lets callers watch it. updateVHS starts the
 * request through the inherited deprecated flow, applies the timeout for VEHICLE_HEALTH_SERVICE
 * and reports through the matching deprecated observer. onVHSRequestStatusChanged follows remote
 * functions of that same type, and onRemoteServiceStateChanged reports the state of the VHS
 * service. The class keeps no state of its own and passes all dependencies to
 * RemoteFunctionRepository.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class VehicleHealthStatusRemoteFunctionRepository extends RemoteFunctionRepository {


    @Inject
    public VehicleHealthStatusRemoteFunctionRepository(@NonNull AuthRepository authRepository,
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

    @Override
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        // Service state comes from ServiceName.VHS, while the request itself uses the
        // VEHICLE_HEALTH_SERVICE ServiceType.
        return serviceStateOf(ServiceName.VHS);
    }

    public Observable<RemoteFunction> onVHSRequestStatusChanged() {
        // Filters by function type only, so it takes no VIN or request argument.
        return observeFunctionType(ServiceType.VEHICLE_HEALTH_SERVICE);
    }

    public void updateVHS() {
        ServiceType serviceType = ServiceType.VEHICLE_HEALTH_SERVICE;
        // The one-item Observable hands a fixed value to the start step. Each call starts a new
        // request and returns nothing, so callers learn the result through
        // onVHSRequestStatusChanged.
        startDeprecatedWithObservable(serviceType, Observable.just("1234"))
                .compose(typeTimeoutTransformer(serviceType))
                .subscribe(newDeprecatedObserver(serviceType));
    }
}
