/*
 * Builds AlarmUseCase objects from three Providers, one per constructor dependency. get asks each
 * provider once per call and passes the results to newInstance, which simply calls the
 * constructor. The factory caches nothing, so each get creates a new use case. create is a static
 * shortcut for the constructor, so callers can obtain a factory without naming it.
 */
package com.prireto.jaguar.feature.alarm;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmUseCase_Factory implements Factory<AlarmUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AlarmUseCase get() {
    // Provider values are taken in the constructor's parameter order: vehicle repository, security
    // repository, alarm repository.
    return newInstance(vehicleRepositoryProvider.get(), vehicleSecurityRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static AlarmUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmUseCase_Factory(vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, alarmRepositoryProvider);
  }

  public static AlarmUseCase newInstance(VehicleRepository vehicleRepository,
      VehicleSecurityRepository vehicleSecurityRepository, AlarmRepository alarmRepository) {
    // Passes its arguments straight to the constructor, so callers that already hold the three
    // repositories can skip the providers.
    return new AlarmUseCase(vehicleRepository, vehicleSecurityRepository, alarmRepository);
  }
}
