/*
 * Dagger factory that builds AirPurificationUseCase objects. get() pulls a VehicleRepository from
 * the held provider and passes it to newInstance, which calls the constructor directly.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirPurificationUseCase_Factory implements Factory<AirPurificationUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public AirPurificationUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public AirPurificationUseCase get() {
    // Every call resolves the provider again and builds a new use case, because the factory keeps
    // no instance of its own.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static AirPurificationUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new AirPurificationUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, with no provider involved.
   */
  public static AirPurificationUseCase newInstance(VehicleRepository vehicleRepository) {
    return new AirPurificationUseCase(vehicleRepository);
  }
}
