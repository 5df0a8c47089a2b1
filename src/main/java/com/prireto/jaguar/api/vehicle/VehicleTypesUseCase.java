/*
 * Derives a VehicleType for each vehicle by pairing its attributes with the user's active
 * services. Whenever either the repository's attribute list or the active service set emits, the
 * latest pair is recomputed into a fresh list. That list keeps the order of the attributes. When
 * ServicesUtil.isChargingSupported accepts the service set, vehicles count as electric, and the
 * fuel type then separates BEV from PHEV.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.base.UseCaseObservable;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Use case emitting {@link VehicleType} for each vehicle of the current user.
 */
@Singleton
public class VehicleTypesUseCase extends UseCaseObservable<List<VehicleType>> {

    @NonNull
    private final VehicleRepository repository;

    @NonNull
    private final ActiveServicesUseCase activeServices;

    @Inject
    public VehicleTypesUseCase(
            @NonNull VehicleRepository repository,
            @NonNull ActiveServicesUseCase activeServices) {
        this.repository = repository;
        this.activeServices = activeServices;
    }

    @NonNull
    private VehicleType toVehicleType(@NonNull FuelType fuelType, boolean isElectric) {
        if (!isElectric) {
            return VehicleType.ICE;
        } else {
            return FuelType.EV == fuelType
                    ? VehicleType.BEV
                    : VehicleType.PHEV;
        }
    }

    @NonNull
    @Override
    protected Observable<List<VehicleType>> buildObservable() {
        // combineLatest emits nothing until both sources have emitted at least once.
        // switchMapSingle drops an unfinished computation when newer inputs arrive, so only the
        // latest inputs produce a list.
        return Observable.combineLatest(
                repository.onAllVehicleAttributesChanged(),
                activeServices.execute(),
                VehicleTypeInputs::new)
                .switchMapSingle(this::computeVehicleTypes);
    }

    private SingleSource<List<VehicleType>> computeVehicleTypes(VehicleTypeInputs inputs) {
        // map and toList keep the attribute order, and an empty attribute list gives an empty
        // list.
        return Observable.fromIterable(inputs.attributes)
                .map(vehicleAttributes ->
                        mapToVehicleType(inputs, vehicleAttributes))
                .toList();
    }

    private VehicleType mapToVehicleType(
            VehicleTypeInputs inputs, VehicleAttributes attributes) {
        // The electric flag comes from the shared service set, so it is the same for every vehicle
        // in one computation; only the fuel type varies from vehicle to vehicle.
        boolean isElectric = ServicesUtil.isChargingSupported(inputs.serviceNames);
        return toVehicleType(attributes.getFuelType(), isElectric);
    }

    private static class VehicleTypeInputs {
        @NonNull
        final List<VehicleAttributes> attributes;
        @NonNull
        final Set<ServiceName> serviceNames;

        VehicleTypeInputs(@NonNull List<VehicleAttributes> attributes,
                @NonNull Set<ServiceName> serviceNames) {
            this.attributes = attributes;
            this.serviceNames = serviceNames;
        }
    }
}
