/*
 * Reports whether the active vehicle counts as being driven. For each active VIN, the vehicle
 * status stream is combined with the climate-in-progress stream into a DrivingState. The isDriving
 * result of that state is published only when it changes.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehicleDrivenUseCase {
    private final ClimateRepository climateRepository;
    private final VehicleRepository vehicleRepository;

    @Inject
    public VehicleDrivenUseCase(ClimateRepository climateRepository,
                                VehicleRepository vehicleRepository) {
        this.climateRepository = climateRepository;
        this.vehicleRepository = vehicleRepository;
    }

    @NonNull
    private Observable<Boolean> observeBeingDriven() {
        // switchMap drops the status streams of the earlier VIN.
        // distinctUntilChanged passes on only changes of the flag.
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::combineStatus)
                .map(ds -> ds.isDriving())
                .distinctUntilChanged();
    }

    /**
     * combineLatest emits nothing until both the climate stream and the vehicle status stream have
     * produced a value. After that it builds a new DrivingState whenever either stream emits.
     */
    private ObservableSource<DrivingState> combineStatus(String vin) throws Exception {
        return Observable
                .combineLatest(
                        climateRepository.onIceClimateInProgressStateChanged(),
                        vehicleRepository.onVehicleStatusChanged(vin),
                        DrivingState::new
                );
    }

    @NonNull
    public Observable<Boolean> onBeingDrivenChanged() {
        return observeBeingDriven();
    }

    /**
     * Snapshot of one pair of inputs; its fields are read only by isDriving.
     */
    private static class DrivingState {
        private boolean climateInProgress;
        private boolean alarming;
        private boolean beingDriven;

        DrivingState(boolean climateInProgress, VehicleStatus vehicleStatus) {
            this.climateInProgress = climateInProgress;
            this.alarming = vehicleStatus.getSecurityStatus().isAlarming();
            this.beingDriven = vehicleStatus.isBeingDriven();
        }

        public boolean isDriving() {
            // Example: a vehicle reported as being driven while climate is in progress gives true
            // && !false && !true = false. Only the driven flag, with no alarm and no climate,
            // gives true.
            return beingDriven && !alarming && !climateInProgress;
        }
    }
}
