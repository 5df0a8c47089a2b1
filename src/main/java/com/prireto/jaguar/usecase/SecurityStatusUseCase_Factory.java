/*
 * Builds SecurityStatusUseCase objects for Dagger by asking one VehicleRepository provider for a
 * repository and passing it through newInstance to the constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SecurityStatusUseCase_Factory implements Factory<SecurityStatusUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public SecurityStatusUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public SecurityStatusUseCase get() {
    // The provider is queried on every call and nothing is kept, so two get() calls give two
    // use-case objects. Whether they share one repository depends on how that provider is scoped.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static SecurityStatusUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new SecurityStatusUseCase_Factory(vehicleRepositoryProvider);
  }

  public static SecurityStatusUseCase newInstance(VehicleRepository vehicleRepository) {
    return new SecurityStatusUseCase(vehicleRepository);
  }
}
