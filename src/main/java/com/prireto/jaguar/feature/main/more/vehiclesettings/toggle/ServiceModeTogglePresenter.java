/*
 * Specializes VehicleSettingsTogglePresenter for service mode. Every override does one of four
 * things: it returns a service-mode stream from the shared provisioningRepository, returns a fixed
 * enum value, reads a flag or stop time from the vehicle's ProvisionConfiguration, or builds an
 * analytics event from a chosen ServiceModeTime. Storing a chosen time also goes through the same
 * repository.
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

@PerViewScope
public class ServiceModeTogglePresenter extends VehicleSettingsTogglePresenter {

    /**
     * The Named qualifiers pick which Scheduler binding fills each slot. The base constructor
     * receives them in the order computation, then ui.
     */
    @Inject
    public ServiceModeTogglePresenter(@NonNull VehicleRepository vehicleRepository,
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
        return provisioningRepository.onServiceModeTimeSet();
    }

    /**
     * Streams for the four toggle states: this one returns off-in-progress, and the next three
     * return off-not-in-progress, on-in-progress and on-not-in-progress.
     */
    @NonNull
    @Override
    protected Observable<RemoteFunction> onServiceFunctions() {
        return provisioningRepository.onTogglingOffServiceModeInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onToggleOffFunctions() {
        return provisioningRepository.onTogglingOffServiceModeNotInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onTransportModeFunctions() {
        return provisioningRepository.onTogglingOnServiceModeInProgress();
    }

    @NonNull
    @Override
    protected Observable<RemoteFunction> onToggleOnFunctions() {
        return provisioningRepository.onTogglingOnServiceModeNotInProgress();
    }

    @NonNull
    @Override
    protected VehicleSettingsToggleView.ToggleMode getToggleMode() {
        return VehicleSettingsToggleView.ToggleMode.SERVICE_MODE;
    }

    @NonNull
    @Override
    protected Event buildAnalyticsEvent(@NonNull ServiceModeTime serviceModeTime) {
        if (serviceModeTime.isToggledOff()) {
            return Event.DISABLE_SERVICE_MODE;
        }

        // Event.ENABLE_SERVICE_MODE is a static reference to one shared object. setValue changes
        // that object in place, and the value stays on it until another call sets it again.
        Event event = Event.ENABLE_SERVICE_MODE;
        // Hours until the chosen start, truncated toward zero by long division. A time 5,400,000
        // ms (90 minutes) ahead gives 1. A time 30 minutes in the past gives 0, not -1.
        long millisecondsUntilEnable = serviceModeTime.getDateTime().getMillis() - System.currentTimeMillis();
        event.setValue(millisecondsUntilEnable / TimeUnit.HOURS.toMillis(1));
        return event;
    }

    @NonNull
    @Override
    protected String formatServiceTime(@NonNull ProvisionConfiguration vehicleStatus) {
        if (vehicleStatus.isServiceModeOn()) {
            return vehicleStatus.getServiceModeStop();
        } else {
            // When service mode is off, a fixed epoch timestamp is returned instead of a stop
            // time, so this branch never yields null.
            return "1970-01-01T00:00:00+0000";
        }
    }

    @NonNull
    @Override
    protected ServiceType getPrimaryServiceType() {
        // Primary is the OFF service type and secondary is the ON one.
        return ServiceType.SERVICE_MODE_OFF;
    }

    @NonNull
    @Override
    protected ServiceType getSecondaryServiceType() {
        return ServiceType.SERVICE_MODE_ON;
    }

    @Override
    protected boolean isProvisionReady(@NonNull ProvisionConfiguration vehicleStatus) {
        // Ready depends on the service-mode flag alone. Unlike the transport presenter, no other
        // flag is checked.
        return vehicleStatus.isServiceModeOn();
    }

    @Override
    protected void storeServiceTime(@NonNull ServiceModeTime serviceModeTime) {
        // Hands the chosen time to the repository's service-mode toggle; this presenter keeps no
        // copy of it.
        provisioningRepository.toggleServiceMode(serviceModeTime);
    }
}
