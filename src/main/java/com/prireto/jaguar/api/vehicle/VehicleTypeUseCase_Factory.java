/*
 * Dagger factory for VehicleTypeUseCase, which it builds from a vehicle repository, the
 * active-services use case and an API error handler. get() resolves all three providers on every
 * call and hands the values to newInstance, which passes them to the constructor in that same
 * order.
 */
package com.prireto.jaguar.api.vehicle;

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleTypeUseCase_Factory implements Factory<VehicleTypeUseCase> {
    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    public VehicleTypeUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
            Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    }

    @Override
    public VehicleTypeUseCase get() {
        // No caching: each call yields a new use case built from newly resolved provider values.
        return newInstance(vehicleRepositoryProvider.get(), activeServicesUseCaseProvider.get(),
                apiErrorHandlerProvider.get());
    }

    public static VehicleTypeUseCase_Factory create(
            Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
            Provider<ApiErrorHandler> apiErrorHandlerProvider) {
        return new VehicleTypeUseCase_Factory(vehicleRepositoryProvider, activeServicesUseCaseProvider, apiErrorHandlerProvider);
    }

    /**
     * Lets callers build the use case from plain values without any providers.
     */
    public static VehicleTypeUseCase newInstance(VehicleRepository vehicleRepository,
            ActiveServicesUseCase activeServicesUseCase, ApiErrorHandler apiErrorHandler) {
        return new VehicleTypeUseCase(vehicleRepository, activeServicesUseCase, apiErrorHandler);
    }
}
