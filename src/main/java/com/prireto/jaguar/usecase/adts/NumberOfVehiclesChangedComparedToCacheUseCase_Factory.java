/*
 * Supplies NumberOfVehiclesChangedComparedToCacheUseCase instances. Each get() call resolves the
 * vehicle repository provider kept by the constructor and passes the result to newInstance, which
 * calls the use case constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NumberOfVehiclesChangedComparedToCacheUseCase_Factory implements Factory<NumberOfVehiclesChangedComparedToCacheUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public NumberOfVehiclesChangedComparedToCacheUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public NumberOfVehiclesChangedComparedToCacheUseCase get() {
    // A new use case is returned per call; the factory holds no instance.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static NumberOfVehiclesChangedComparedToCacheUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new NumberOfVehiclesChangedComparedToCacheUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, skipping the provider.
   */
  public static NumberOfVehiclesChangedComparedToCacheUseCase newInstance(
      VehicleRepository vehicleRepository) {
    return new NumberOfVehiclesChangedComparedToCacheUseCase(vehicleRepository);
  }
}
