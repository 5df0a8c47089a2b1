/*
 * Publishes whether protection mode is on as a stream of ProtectionMode values, and switches it
 * off when the stop time passes. While the secure-mode toggle is false the stream is just Off.
 * While it is true, each active-VIN emission resubscribes to provision configuration, which is
 * mapped to On with its stop time, or to Off. Each On then gets a one-shot timer that re-checks
 * the stop time.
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
public class ServiceModeUseCase {

    private final @NonNull VehicleRepository vehicleRepository;
    private final @NonNull FeatureToggleRepository featureToggleRepository;
    private final Scheduler scheduler;

    @Inject
    public ServiceModeUseCase(
            @NonNull FeatureToggleRepository featureToggleRepository,
            @NonNull VehicleRepository vehicleRepository,
            @Named("computation") Scheduler scheduler) {

        this.featureToggleRepository = featureToggleRepository;

        this.vehicleRepository = vehicleRepository;

        this.scheduler = scheduler;
    }

    private ObservableSource<ProvisionConfiguration> getProvisionConfiguration(String activeVin) throws Exception {
        return vehicleRepository.onProvisionConfiguration();
    }

    private static ProtectionMode toProtectionMode(ProvisionConfiguration pc) throws Exception {
        if (pc.isServiceModeOn()) {
            return new ProtectionMode.On(pc.getServiceModeStop());
        } else {
            return ProtectionMode.Off.INSTANCE;
        }
    }

    private ObservableSource<ProtectionMode> protectionModeForToggle(Boolean secureModesEnabled) throws Exception {
        if (secureModesEnabled) {
            return vehicleRepository
                    .onActiveVinChanged()
                    .switchMap((it) -> getProvisionConfiguration(it))
                    .map((it) -> toProtectionMode(it));
        }
        return Observable.just(ProtectionMode.Off.INSTANCE);

    }

    private static ProtectionMode isProtectionStillActive(ProtectionMode.On scm, Integer ignored) throws Exception {
        if (scm.getTillTime().isAfter(DateTime.now())) {
            return scm;
        } else {
            return ProtectionMode.Off.INSTANCE;
        }
    }

    private ObservableSource<ProtectionMode> watchProtectionExpiry(ProtectionMode pm) throws Exception {
        if (pm instanceof ProtectionMode.On) {
            ProtectionMode.On scm = (ProtectionMode.On) pm;
            // Waits until 100 ms past the stop time, with negative gaps clamped to zero. A stop
            // 5000 ms ahead gives 5100 ms; a stop already past gives 100 ms.
            final long delayMillis = Math.max(0, scm.getTillTime().getMillis() - DateTime.now().getMillis()) + 100;
            // Emits the On at once, then a single re-check after the delay. The enclosing
            // switchMap drops this inner stream when a new mode arrives, which cancels a pending
            // timer.
            return Observable.merge(
                    Observable.just(scm),
                    Observable.just(0).delay(delayMillis, TimeUnit.MILLISECONDS, scheduler).map((it) -> isProtectionStillActive(scm, it))
            );
        }
        return Observable.just(pm);
    }

    @NonNull
    public Observable<ProtectionMode> onServiceModeStatusChanged() {
        // A null Boolean from the toggle fails on unboxing in protectionModeForToggle.
        // distinctUntilChanged suppresses the same On instance when a re-check emits it again.
        return featureToggleRepository
                .onSecureModeFeatureToggleChanged()
                .switchMap((it) -> protectionModeForToggle(it))
                .switchMap((pm) -> watchProtectionExpiry(pm))
                .distinctUntilChanged();
    }

}
