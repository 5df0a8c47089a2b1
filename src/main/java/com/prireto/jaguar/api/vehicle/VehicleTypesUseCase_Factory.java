/*
 * Dagger factory that builds VehicleTypesUseCase from a vehicle repository provider and an
 * active-services provider. It resolves both providers on each get() and delegates to newInstance,
 * keeping the constructor's parameter order.
 */
package com.prireto.jaguar.api.vehicle;

import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleTypesUseCase_Factory implements Factory<VehicleTypesUseCase> {
    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

    public VehicleTypesUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<ActiveServicesUseCase> activeServicesUseCaseProvider) {
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    }

    @Override
    public VehicleTypesUseCase get() {
        // Not cached here: each call constructs a new use case from freshly resolved values.
        return newInstance(vehicleRepositoryProvider.get(), activeServicesUseCaseProvider.get());
    }

    public static VehicleTypesUseCase_Factory create(
            Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<ActiveServicesUseCase> activeServicesUseCaseProvider) {
        return new VehicleTypesUseCase_Factory(vehicleRepositoryProvider, activeServicesUseCaseProvider);
    }

    /**
     * Builds the use case straight from plain values, with no providers, in the constructor's
     * parameter order.
     */
    public static VehicleTypesUseCase newInstance(VehicleRepository repository,
            ActiveServicesUseCase activeServices) {
        return new VehicleTypesUseCase(repository, activeServices);
    }
}
