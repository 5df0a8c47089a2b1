/*
 * Wraps one VehicleRepository provider so that each get() builds a new VehiclesLimitUseCase from
 * the repository it returns.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehiclesLimitUseCase_Factory implements Factory<VehiclesLimitUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehiclesLimitUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehiclesLimitUseCase get() {
    // Asks the provider on every call; nothing is cached in this factory.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static VehiclesLimitUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehiclesLimitUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository.
   */
  public static VehiclesLimitUseCase newInstance(VehicleRepository vehicleRepository) {
    return new VehiclesLimitUseCase(vehicleRepository);
  }
}
