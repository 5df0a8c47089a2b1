/*
 * Builds UndoAlarmDismissUseCase objects from four Providers: application monitor, vehicle
 * repository, vehicle security repository and alarm repository. get asks each provider once per
 * call and passes the results to newInstance, which calls the constructor. The factory caches
 * nothing, so each get creates a new use case. create is a static shortcut for the constructor.
 */
package com.prireto.jaguar.feature.alarm;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UndoAlarmDismissUseCase_Factory implements Factory<UndoAlarmDismissUseCase> {
  // The four provider fields are set once in the constructor and only read in get.
  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public UndoAlarmDismissUseCase_Factory(Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public UndoAlarmDismissUseCase get() {
    // The values are passed in the constructor's parameter order; reordering the arguments would
    // pass values to the wrong constructor parameters, or fail to compile where the types differ.
    return newInstance(applicationMonitorProvider.get(), vehicleRepositoryProvider.get(), vehicleSecurityRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static UndoAlarmDismissUseCase_Factory create(
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    // Returns a new factory with no shared state, so two factories from the same providers behave
    // alike.
    return new UndoAlarmDismissUseCase_Factory(applicationMonitorProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, alarmRepositoryProvider);
  }

  public static UndoAlarmDismissUseCase newInstance(ApplicationMonitor applicationMonitor,
      VehicleRepository vehicleRepository, VehicleSecurityRepository vehicleSecurityRepository,
      AlarmRepository alarmRepository) {
    // Passes its arguments straight to the constructor, for callers that already hold the four
    // dependencies.
    return new UndoAlarmDismissUseCase(applicationMonitor, vehicleRepository, vehicleSecurityRepository, alarmRepository);
  }
}
