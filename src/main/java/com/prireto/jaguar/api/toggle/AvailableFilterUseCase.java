/*
 * Emits the filters that feature switches are judged against, following the sign-in state. Each
 * sign-in change replaces the previous stream: signed out yields one DefaultFilters, and signed in
 * combines the active vehicle's attributes with the vehicle type. Within the signed-in branch,
 * each change of active VIN drops the old vehicle's attribute stream and subscribes to the new
 * one. Nothing is emitted for a signed-in user until both the attributes and the vehicle type have
 * produced a first value.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AvailableFilterUseCase {

    @NonNull
    private AuthRepository authRepository;

    @NonNull
    private VehicleRepository vehicleRepository;

    @NonNull
    private VehicleTypeUseCase vehicleTypeUseCase;

    @Inject
    public AvailableFilterUseCase(@NonNull AuthRepository authRepository,
                                  @NonNull VehicleRepository vehicleRepository,
                                  @NonNull VehicleTypeUseCase vehicleTypeUseCase) {
        this.authRepository = authRepository;
        this.vehicleRepository = vehicleRepository;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
    }

    @NonNull
    Observable<AvailableFilters> observeFilters() {
        // switchMap disposes the inner stream of the previous sign-in state, so vehicle updates
        // stop reaching subscribers after sign-out.
        return authRepository.onSignedInChanged().switchMap((Function<Boolean, ObservableSource<AvailableFilters>>) this::resolveFilters);
    }

    private ObservableSource resolveFilters(Boolean isSignedIn) throws Exception {
        if (isSignedIn) {
            // combineLatest re-emits whenever either the attributes or the vehicle type changes,
            // pairing the new value with the latest one from the other source.
            return Observable.combineLatest(vehicleRepository.onActiveVinChanged()
                            .switchMap((Function<String, ObservableSource<VehicleAttributes>>) this::observeVehicleAttributes),
                    vehicleTypeUseCase.execute(), AvailableFilterUseCase::buildModelYearAndCarType);
        } else {
            // just emits once and completes, but the outer switchMap keeps the result alive until
            // the next sign-in change.
            return Observable.just(new DefaultFilters());
        }
    }

    private ObservableSource observeVehicleAttributes(String activeVin) throws Exception {
        return vehicleRepository.onVehicleAttributesChanged(activeVin);
    }

    private static VehicleModelYearAndCarType buildModelYearAndCarType(VehicleAttributes vehicleAttributes,
                                                                       VehicleType vehicleType) throws Exception {
        return new VehicleModelYearAndCarType(
                vehicleAttributes.getModelYear(),
                vehicleType,
                vehicleAttributes.getMarket(),
                vehicleAttributes.getVehicleModel());
    }
}
