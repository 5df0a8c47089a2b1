/*
 * Creates JourneyLoggingStatusUseCase objects for Dagger from a VehicleRepository provider. The
 * provider is held until get(), which resolves it and builds a new use case through newInstance
 * each time.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingStatusUseCase_Factory implements Factory<JourneyLoggingStatusUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public JourneyLoggingStatusUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public JourneyLoggingStatusUseCase get() {
    // No caching: repeated calls produce distinct use cases, possibly over the same repository.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static JourneyLoggingStatusUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new JourneyLoggingStatusUseCase_Factory(vehicleRepositoryProvider);
  }

  public static JourneyLoggingStatusUseCase newInstance(VehicleRepository vehicleRepository) {
    return new JourneyLoggingStatusUseCase(vehicleRepository);
  }
}
