/*
 * Dagger factory for WakeUpStatusUseCase. get() takes a VehicleRepository from the stored provider
 * and passes it to newInstance, which constructs the use case. create builds the factory from a
 * provider.
 */
package com.prireto.jaguar.usecase.remote;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WakeUpStatusUseCase_Factory implements Factory<WakeUpStatusUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public WakeUpStatusUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public WakeUpStatusUseCase get() {
    // Each call produces a new use case; repository sharing depends on what the provider returns.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static WakeUpStatusUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new WakeUpStatusUseCase_Factory(vehicleRepositoryProvider);
  }

  public static WakeUpStatusUseCase newInstance(VehicleRepository vehicleRepository) {
    return new WakeUpStatusUseCase(vehicleRepository);
  }
}
