/*
 * Specializes VehicleSettingsTogglePresenter for transport mode, using transport-mode repository
 * streams, TRANSPORT_MODE enum values and transport flags. Every override does one of four things:
 * it returns a stream from provisioningRepository, returns a fixed enum, reads a value from the
 * vehicle's ProvisionConfiguration, or builds an analytics event from a chosen ServiceModeTime.
 * Service mode still counts here, because readiness requires it to be off.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceModeTime;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

@PerViewScope
public class TransportModeTogglePresenter extends VehicleSettingsTogglePresenter {

    /**
     * Named qualifiers pick the Scheduler bindings; they go into super in the order computation,
     * then ui.
     */
    @Inject
    public TransportModeTogglePresenter(@NonNull VehicleRepository vehicleRepository,
                                        @NonNull ProvisioningRepository provisioningRepository,
                                        @NonNull PinRepository pinRepository,
                                        @NonNull Analytics analytics,
                                        @NonNull RouterRepository routerRepository,
                                        @NonNull JlrDateTimeFormatter dateTimeFormatter,
                                        @Named("computation") @NonNull Scheduler computationScheduler,
                                        @Named("ui") @NonNull Scheduler uiScheduler) {
        super(vehicleRepository, provisioningRepository, pinRepository, analytics, routerRepository, dateTimeFormatter, computationScheduler, uiScheduler);
    }

    @NonNull
    @Override
    protected Observable<ServiceModeTime> onServiceTimeChanged() {
        return provisioningRepository.onTransportModeTimeSet();
    }

    /**
     * Streams for the four toggle states: this one returns off-in-progress, and the next three
     * return off-not-in-progress, on-in-progress and on-not-in-progress.
     */
    @NonNull
    @Override
    protected Observable<RemoteFunction> onServiceFunctions() {
        return provisioningRepository.onTogglingOffTransportModeInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onToggleOffFunctions() {
        return provisioningRepository.onTogglingOffTransportModeNotInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onTransportModeFunctions() {
        return provisioningRepository.onTogglingOnTransportModeInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onToggleOnFunctions() {
        return provisioningRepository.onTogglingOnTransportModeNotInProgress();
    }

    @NonNull
    @Override
    protected VehicleSettingsToggleView.ToggleMode getToggleMode() {
        return VehicleSettingsToggleView.ToggleMode.TRANSPORT_MODE;
    }

    @NonNull
    @Override
    protected Event buildAnalyticsEvent(@NonNull ServiceModeTime serviceModeTime) {
        if (serviceModeTime.isToggledOff()) {
            return Event.DISABLE_TRANSPORT_MODE;
        }

        // The static event object is changed in place by setValue, so the hour count stays on it
        // until the next enable event overwrites it.
        Event event = Event.ENABLE_TRANSPORT_MODE;
        // Both times are epoch milliseconds, and dividing by 3,600,000 truncates toward zero. A
        // start 3 h 59 min ahead (14,340,000 ms) records 3. A start under an hour away, or under
        // an hour past, records 0.
        long millisecondsUntilEnable = serviceModeTime.getDateTime().getMillis() - DateTime.now().getMillis();
        event.setValue(millisecondsUntilEnable / TimeUnit.HOURS.toMillis(1));
        return event;
    }

    @NonNull
    @Override
    protected String formatServiceTime(@NonNull ProvisionConfiguration vehicleStatus) {
        // Unlike isProvisionReady, this checks only the transport flag, so a stop time is returned even
        // while service mode is on.
        if (vehicleStatus.isTransportModeOn()) {
            return vehicleStatus.getTransportModeStop();
        } else {
            // When transport mode is off, a fixed epoch timestamp is returned, so this branch
            // never yields null.
            return "1970-01-01T00:00:00+0000";
        }
    }

    @NonNull
    @Override
    protected ServiceType getPrimaryServiceType() {
        // Primary is the OFF service type and secondary is the ON one.
        return ServiceType.TRANSPORT_MODE_OFF;
    }

    @NonNull
    @Override
    protected ServiceType getSecondaryServiceType() {
        return ServiceType.TRANSPORT_MODE_ON;
    }

    @Override
    protected boolean isProvisionReady(@NonNull ProvisionConfiguration vehicleStatus) {
        // Needs both flags: transport on with service off gives true, while transport on with
        // service also on gives false.
        return vehicleStatus.isTransportModeOn() && vehicleStatus.isServiceModeOn() == false;
    }

    @Override
    protected void storeServiceTime(@NonNull ServiceModeTime serviceModeTime) {
        // Hands the chosen time to the repository's transport-mode toggle; the presenter keeps no
        // copy.
        provisioningRepository.toggleTransportMode(serviceModeTime);
    }
}
