/*
 * Supplies VehicleDrivenUseCase instances. get() resolves the climate repository and vehicle
 * repository providers stored by the constructor and passes them, in that order, to newInstance,
 * which calls the use case constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleDrivenUseCase_Factory implements Factory<VehicleDrivenUseCase> {
  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehicleDrivenUseCase_Factory(Provider<ClimateRepository> climateRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehicleDrivenUseCase get() {
    // Nothing is cached here; each call resolves both providers again and builds a new use case.
    return newInstance(climateRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static VehicleDrivenUseCase_Factory create(
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleDrivenUseCase_Factory(climateRepositoryProvider, vehicleRepositoryProvider);
  }

  /**
   * Takes resolved values directly, skipping the providers.
   */
  public static VehicleDrivenUseCase newInstance(ClimateRepository climateRepository,
      VehicleRepository vehicleRepository) {
    return new VehicleDrivenUseCase(climateRepository, vehicleRepository);
  }
}
