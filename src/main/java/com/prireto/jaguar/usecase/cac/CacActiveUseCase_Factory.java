/*
 * Each get() builds a new CacActiveUseCase from the VehicleRepository its single provider returns
 * at that moment.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacActiveUseCase_Factory implements Factory<CacActiveUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public CacActiveUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public CacActiveUseCase get() {
    // A failure in the provider propagates out of get() unchanged.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static CacActiveUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new CacActiveUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Plain constructor call, for callers that hold the repository already.
   */
  public static CacActiveUseCase newInstance(VehicleRepository vehicleRepository) {
    return new CacActiveUseCase(vehicleRepository);
  }
}
