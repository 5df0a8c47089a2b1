/*
 * Each get() builds a new CacNotActiveUseCase from the VehicleRepository returned by the single
 * stored provider.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacNotActiveUseCase_Factory implements Factory<CacNotActiveUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public CacNotActiveUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public CacNotActiveUseCase get() {
    // The provider is asked on every call, and any exception it throws passes straight out of
    // get().
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static CacNotActiveUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new CacNotActiveUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand.
   */
  public static CacNotActiveUseCase newInstance(VehicleRepository vehicleRepository) {
    return new CacNotActiveUseCase(vehicleRepository);
  }
}
