/*
 * Turns several PIN, vehicle, climate, wake-up, service-mode, remote-warning and guardian-mode
 * streams for one VIN into a single stream of VehicleViewState values. buildObservable merges the
 * latest value of eight sources into a ViewStateInputs snapshot. For each snapshot it subscribes
 * to the remote-warnings use case and runs resolveState on every emission. resolveState picks a
 * state by fixed priority and reads pinRepository and remoteWarningsRepository directly. IGNORE
 * results are dropped, and inner errors become VEHICLE_NETWORK_ERROR or UNKNOWN_ERROR.
 */
package com.prireto.jaguar.usecase.remote;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeStatus;
import com.prireto.jaguar.api.guardianmode.Status;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.usecase.ProtectionMode;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase;
import com.prireto.jaguar.utils.NoNetworkException;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The String parameter is the VIN; it selects which vehicle's status and attributes are observed.
 */
public class VehicleViewStateChangesUseCase extends UseCaseObservableWithParams<VehicleViewState, String> {

    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final ClimateRepository climateRepository;
    @NonNull
    private final PinRepository pinRepository;
    @NonNull
    private final RemoteWarningsRepository remoteWarningsRepository;
    @NonNull
    private final GuardianModeRepository guardianModeRepository;
    @NonNull
    private final ServiceModeUseCase serviceModeUseCase;

    @NonNull
    private final RemoteWarningsUseCase remoteWarningsUseCase;
    @NonNull
    private final WakeUpStatusUseCase wakeUpStatusUseCase;

    @Inject
    public VehicleViewStateChangesUseCase(@NonNull VehicleRepository vehicleRepository,
                                          @NonNull ClimateRepository climateRepository,
                                          @NonNull PinRepository pinRepository,
                                          @NonNull RemoteWarningsRepository remoteWarningsRepository,
                                          @NonNull GuardianModeRepository guardianModeRepository,
                                          @NonNull ServiceModeUseCase serviceModeUseCase,
                                          @NonNull RemoteWarningsUseCase remoteWarningsUseCase,
                                          @NonNull WakeUpStatusUseCase wakeUpStatusUseCase) {

        this.vehicleRepository = vehicleRepository;
        this.climateRepository = climateRepository;
        this.pinRepository = pinRepository;
        this.remoteWarningsRepository = remoteWarningsRepository;
        this.guardianModeRepository = guardianModeRepository;
        this.serviceModeUseCase = serviceModeUseCase;
        this.remoteWarningsUseCase = remoteWarningsUseCase;
        this.wakeUpStatusUseCase = wakeUpStatusUseCase;
    }

    /**
     * combineLatest emits nothing until all eight sources have produced a value; after that, any
     * single emission builds a new snapshot. switchMap drops the previous remote-warnings
     * subscription whenever new inputs arrive. distinctUntilChanged and onErrorReturn sit inside
     * switchMap, so duplicate suppression restarts with each snapshot. Errors from the eight
     * combined sources are not mapped by toErrorState.
     */
    @NonNull
    @Override
    protected Observable<VehicleViewState> buildObservable(@NonNull final String vin) {

        return Observable.combineLatest(pinRepository.onPinChanged(),
                vehicleRepository.onVehicleStatusChanged(vin),
                climateRepository.onIceClimateInProgressStateChanged(),
                wakeUpStatusUseCase.execute(),
                vehicleRepository.onVehicleAttributesChanged(vin),
                serviceModeUseCase.onServiceModeStatusChanged(),
                remoteWarningsRepository.onRemoteWarningsDismissed(),
                guardianModeRepository.onGuardianModeStatusChanged().map(GuardianModeStatus::getStatus),
                VehicleViewStateChangesUseCase::createState

        ).switchMap(viewStateInputs -> remoteWarningsUseCase.execute().map(remoteWarnings -> resolveState(viewStateInputs, remoteWarnings))
                .filter(VehicleViewStateChangesUseCase::isNotIgnored)
                .distinctUntilChanged()
                .onErrorReturn(VehicleViewStateChangesUseCase::toErrorState)
        );

    }

    /**
     * The pin value is not kept: a PIN emission only forces a new snapshot, and resolveState asks
     * pinRepository.hasValidPin() itself. Boolean arguments are unboxed into boolean fields, so a
     * null Boolean throws here.
     */
    private static ViewStateInputs createState(String pin,
                                               VehicleStatus vehicleStatus,
                                               Boolean iceClimateInProgress,
                                               WakeUpStatus wakeUpStatus,
                                               VehicleAttributes vehicleAttributes,
                                               ProtectionMode protectionMode,
                                               Boolean remoteWarningsDismissed,
                                               Status guardianModeStatus) throws Exception {

        return new ViewStateInputs(
                vehicleStatus,
                wakeUpStatus,
                vehicleAttributes,
                protectionMode,
                iceClimateInProgress,
                remoteWarningsDismissed,
                guardianModeStatus
        );

    }

    // Checks are in priority order; IGNORE is filtered out of the stream.
    private VehicleViewState resolveState(ViewStateInputs viewStateInputs, List<?> remoteWarnings) throws Exception {
        // Example: being driven with climate off gives BEING_DRIVEN. Being driven with climate
        // running gives IGNORE, which is filtered out, so the last emitted state stays current.
        if (viewStateInputs.vehicleStatus.isBeingDriven()) {
            if (!viewStateInputs.iceClimateInProgress) {
                return VehicleViewState.BEING_DRIVEN;
            }
            return VehicleViewState.IGNORE;
        } else if (viewStateInputs.wakeUpStatus.isAsleep()) {
            // Reached only when the vehicle is not being driven. Asleep outranks the later checks;
            // for example, asleep with guardian mode ACTIVE gives VEHICLE_ASLEEP.
            return VehicleViewState.VEHICLE_ASLEEP;
        } else if (viewStateInputs.protectionMode instanceof ProtectionMode.On) {
            // Only the ProtectionMode.On subtype counts; any other ProtectionMode value falls
            // through to the guardian check.
            return VehicleViewState.SERVICE_MODE;
        } else if (viewStateInputs.guardianStatus == Status.ACTIVE) {
            return VehicleViewState.GUARDIAN_MODE;
        } else if (!viewStateInputs.remoteWarningsDismissed
                && remoteWarningsRepository.hasRemoteWarningsToShow(viewStateInputs.vehicleAttributes.isCAFMarket())) {
            // Because of &&, the repository is only queried while warnings are not dismissed,
            // using the market flag from VehicleAttributes.isCAFMarket().
            return VehicleViewState.REMOTE_WARNINGS;
        } else {
            // This is the fallback when no check above matched, decided by the PIN repository at
            // resolution time.
            return pinRepository.hasValidPin()
                    ? VehicleViewState.REMOTE_FUNCTIONS
                    : VehicleViewState.PIN_ENTRY;
        }
    }

    private static boolean isNotIgnored(VehicleViewState viewState) throws Exception {
        // Returning false drops IGNORE before distinctUntilChanged sees it.
        return viewState != VehicleViewState.IGNORE;
    }

    private static VehicleViewState toErrorState(Throwable throwable) throws Exception {
        // Only NoNetworkException maps to VEHICLE_NETWORK_ERROR, and any other Throwable becomes
        // UNKNOWN_ERROR. The inner stream then completes, and the next snapshot starts a fresh
        // one.
        return throwable instanceof NoNetworkException
                ? VehicleViewState.VEHICLE_NETWORK_ERROR
                : VehicleViewState.UNKNOWN_ERROR;
    }

    /**
     * An immutable snapshot of the inputs resolveState needs, built once per combineLatest
     * emission.
     */
    private static class ViewStateInputs {
        private final VehicleStatus vehicleStatus;
        private final WakeUpStatus wakeUpStatus;
        private final VehicleAttributes vehicleAttributes;
        private final ProtectionMode protectionMode;

        private final boolean iceClimateInProgress;
        private final boolean remoteWarningsDismissed;
        private final Status guardianStatus;

        ViewStateInputs(VehicleStatus vehicleStatus,
                        WakeUpStatus wakeUpStatus,
                        VehicleAttributes vehicleAttributes,
                        ProtectionMode protectionMode,
                        boolean iceClimateInProgress,
                        boolean remoteWarningsDismissed,
                        Status guardianStatus) {
            this.vehicleStatus = vehicleStatus;
            this.wakeUpStatus = wakeUpStatus;
            this.vehicleAttributes = vehicleAttributes;
            this.protectionMode = protectionMode;
            this.iceClimateInProgress = iceClimateInProgress;
            this.remoteWarningsDismissed = remoteWarningsDismissed;
            this.guardianStatus = guardianStatus;
        }

    }
}
