/*
 * Turns the secure-mode feature toggle and the active vehicle's provision configuration into a
 * stream of ProtectionMode values. When the toggle is on, each new active VIN switches to the
 * provision configuration stream, and each configuration maps to On with its stop time or to Off.
 * When the toggle is off, the stream is just Off. Every On value is followed by a timed re-check
 * on the computation scheduler that turns it Off once its end time passes, and repeated equal
 * values are dropped before they reach subscribers.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class TransportModeUseCase {
    private final FeatureToggleRepository featureToggleRepository;
    private final VehicleRepository vehicleRepository;
    private final Scheduler computationScheduler;

    @Inject
    public TransportModeUseCase(@NonNull FeatureToggleRepository featureToggleRepository,
                                @NonNull VehicleRepository vehicleRepository,
                                @Named("computation") Scheduler computationScheduler) {
        this.featureToggleRepository = featureToggleRepository;
        this.vehicleRepository = vehicleRepository;
        this.computationScheduler = computationScheduler;
    }

    @NonNull
    public Observable<ProtectionMode> onTransportModeStatusChanged() {
        // Each switchMap disposes the previous inner stream. A toggle change therefore cancels the
        // VIN-based stream, and a new mode cancels any expiry timer still pending from the
        // previous one.
        return featureToggleRepository.onSecureModeFeatureToggleChanged()
                .switchMap(this::modeForToggle)
                .switchMap(this::scheduleExpiry)
                .distinctUntilChanged();
    }

    private Observable<ProtectionMode> modeForToggle(Boolean isToggleOn) throws Exception {
        Observable<ProtectionMode> status;
        if (isToggleOn) {
            status = vehicleRepository.onActiveVinChanged()
                    .switchMap(this::provisionConfiguration)
                    .map(TransportModeUseCase::toProtectionMode);
        } else {
            status = Observable.just(ProtectionMode.Off.INSTANCE);
        }
        return status;
    }

    /**
     * Called from switchMap, so each active VIN change disposes the old subscription to the
     * provision configuration stream and subscribes again.
     */
    private ObservableSource<ProvisionConfiguration> provisionConfiguration(String vin) throws Exception {
        return vehicleRepository.onProvisionConfiguration();
    }

    private static ProtectionMode toProtectionMode(ProvisionConfiguration configuration) throws Exception {
        ProtectionMode protectionMode;
        if (configuration.isTransportModeOn()) {
            protectionMode = new ProtectionMode.On(configuration.getTransportModeStop());
        } else {
            protectionMode = ProtectionMode.Off.INSTANCE;
        }
        return protectionMode;
    }

    // Keeps the mode on while its end time lies in the future, otherwise switches it off
    private static ProtectionMode activeOrOff(ProtectionMode.On onProtectionMode) throws Exception {
        ProtectionMode protectionMode;
        if (onProtectionMode.getTillTime().isAfter(DateTime.now())) {
            protectionMode = onProtectionMode;
        } else {
            protectionMode = ProtectionMode.Off.INSTANCE;
        }
        return protectionMode;
    }

    private ObservableSource<ProtectionMode> scheduleExpiry(ProtectionMode protectionMode) throws Exception {
        Observable<ProtectionMode> status;
        if (protectionMode instanceof ProtectionMode.On) {
            ProtectionMode.On onProtectionMode = (ProtectionMode.On) protectionMode;
            // Example: with the end time 5000 ms ahead, the delay becomes 5000 + 100 = 5100 ms.
            // With the end time already 2000 ms past, max clamps it to 0 and the delay is 100 ms,
            // so an expired On is still emitted once before the Off that follows.
            long durationInMillis = onProtectionMode.getTillTime().getMillis() - DateTime.now().getMillis();
            durationInMillis = Math.max(0L, durationInMillis) + 100;

            Observable<ProtectionMode> statusOn = Observable.just(onProtectionMode);
            Observable<ProtectionMode> statusOff = Observable
                    .just(0)
                    .delay(durationInMillis, TimeUnit.MILLISECONDS, computationScheduler)
                    .map(ignored -> activeOrOff(onProtectionMode));

            // merge emits the On value at once and the re-checked value after the delay;
            // distinctUntilChanged downstream drops the second value if it equals the first.
            status = Observable.merge(statusOn, statusOff);
        } else {
            status = Observable.just(protectionMode);
        }
        return status;
    }
}
