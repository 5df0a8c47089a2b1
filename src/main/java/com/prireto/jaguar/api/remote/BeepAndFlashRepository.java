/*
 * Starts the vehicle's beep-and-flash remote command and exposes its progress and service-state
 * streams on top of RemoteFunctionRepository. Both start methods get a stream from the base class,
 * bound it with the REMOTE_BEEP_AND_FLASH timeout and subscribe the base class's observer for that
 * same type. The progress filters, the timeout and the observer all key on that one service type,
 * while the command and the state stream use ServiceName.HBLF.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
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
public class BeepAndFlashRepository extends RemoteFunctionRepository {

    /**
     * Keeps no state of its own: every dependency goes unchanged to the base class, and the
     * computation-named scheduler fills its processOnScheduler slot.
     */
    @Inject
    public BeepAndFlashRepository(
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
     * Package-private, so only this package can watch progress; the type must match the one the
     * start methods use, or the stream would follow a different command.
     */
    @NonNull
    Observable<RemoteFunction> beepAndFlashInProgress() {
        return inProgressOf(ServiceType.REMOTE_BEEP_AND_FLASH);
    }

    @NonNull
    Observable<RemoteFunction> beepAndFlashNotInProgress() {
        return notInProgressOf(ServiceType.REMOTE_BEEP_AND_FLASH);
    }

    /**
     * Fire-and-forget: subscribe(Observer) returns nothing, so the caller gets no result or
     * handle, and events reach only the observer from newDeprecatedObserver.
     */
    public void beepAndFlash() {
        startFunctionChecked(ServiceName.HBLF, ServiceAction.beepAndFlash())
                .compose(typeTimeoutTransformer(ServiceType.REMOTE_BEEP_AND_FLASH))
                .subscribe(newDeprecatedObserver(ServiceType.REMOTE_BEEP_AND_FLASH));
    }

    /**
     * Same chain as beepAndFlash but started through startFunctionWithDefault instead of
     * startFunctionChecked; the timeout and observer stay the same.
     */
    public void beepAndFlashNoPin() {
        startFunctionWithDefault(ServiceName.HBLF, ServiceAction.beepAndFlash())
                .compose(typeTimeoutTransformer(ServiceType.REMOTE_BEEP_AND_FLASH))
                .subscribe(newDeprecatedObserver(ServiceType.REMOTE_BEEP_AND_FLASH));
    }

    /**
     * Reports state under ServiceName.HBLF, the same name both start methods send.
     */
    @Override
    @NonNull
    public Observable<ServiceState> onRemoteServiceStateChanged() {
        return serviceStateOf(ServiceName.HBLF);
    }
}
