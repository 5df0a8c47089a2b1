/*
 * Builds ApiErrorHandledUseCase objects from an API error handler, an environment repository and a
 * vehicle repository. Each dependency comes through its own provider, stored by the constructor,
 * and get() pulls one value from each so that newInstance can pass them, in that order, to the use
 * case constructor.
 */
package com.prireto.jaguar.usecase.errorhandling;

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiErrorHandledUseCase_Factory implements Factory<ApiErrorHandledUseCase> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Only stores the three providers, so no dependency is built until get() runs.
   */
  public ApiErrorHandledUseCase_Factory(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public ApiErrorHandledUseCase get() {
    // Returns a fresh use case per call, fetching the error handler first, then the environment,
    // then the vehicle, following Java's left-to-right argument evaluation.
    return newInstance(apiErrorHandlerProvider.get(), environmentRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static ApiErrorHandledUseCase_Factory create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new ApiErrorHandledUseCase_Factory(apiErrorHandlerProvider, environmentRepositoryProvider, vehicleRepositoryProvider);
  }

  /**
   * Usable without providers when the three values already exist.
   */
  public static ApiErrorHandledUseCase newInstance(ApiErrorHandler apiErrorHandler,
      EnvironmentRepository environmentRepository, VehicleRepository vehicleRepository) {
    return new ApiErrorHandledUseCase(apiErrorHandler, environmentRepository, vehicleRepository);
  }
}
