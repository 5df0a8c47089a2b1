/*
 * Produces AvailablePhevClimatesUseCase objects for Dagger from a VehicleRepository provider and a
 * ClimateServicesUseCase provider. get() resolves both and calls newInstance(), which forwards
 * them to the use case constructor in the same order.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AvailablePhevClimatesUseCase_Factory implements Factory<AvailablePhevClimatesUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * ClimateServicesUseCase is itself constructed from an ActiveServicesUseCase (see
   * ClimateServicesUseCase_Factory), so resolving this provider reaches that dependency too.
   */
  private final Provider<ClimateServicesUseCase> climateServicesProvider;

  public AvailablePhevClimatesUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateServicesUseCase> climateServicesProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateServicesProvider = climateServicesProvider;
  }

  @Override
  public AvailablePhevClimatesUseCase get() {
    // The vehicle repository is requested before climate services, and a fresh use case is built
    // on each call.
    return newInstance(vehicleRepositoryProvider.get(), climateServicesProvider.get());
  }

  public static AvailablePhevClimatesUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateServicesUseCase> climateServicesProvider) {
    return new AvailablePhevClimatesUseCase_Factory(vehicleRepositoryProvider, climateServicesProvider);
  }

  public static AvailablePhevClimatesUseCase newInstance(VehicleRepository vehicleRepository,
      ClimateServicesUseCase climateServicesUseCase) {
    return new AvailablePhevClimatesUseCase(vehicleRepository, climateServicesUseCase);
  }
}
