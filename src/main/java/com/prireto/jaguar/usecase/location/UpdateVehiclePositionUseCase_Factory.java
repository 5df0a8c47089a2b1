/*
 * Dagger factory that builds UpdateVehiclePositionUseCase from four providers. get() asks each
 * provider for one instance in the constructor's parameter order and hands the results to
 * newInstance, which calls the @Inject constructor. create wraps the same four providers in a new
 * factory. get() constructs a new use case on every call, so any single-instance behaviour for the
 * @Singleton class has to come from whatever holds this factory.
 */
package com.prireto.jaguar.usecase.location;

import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateVehiclePositionUseCase_Factory implements Factory<UpdateVehiclePositionUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public UpdateVehiclePositionUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public UpdateVehiclePositionUseCase get() {
    // The providers are queried left to right on each call. Every position has a distinct type, so
    // passing the arguments in the wrong order would fail to compile rather than wire the wrong
    // dependency.
    return newInstance(locationRepositoryProvider.get(), vehicleRepositoryProvider.get(), applicationMonitorProvider.get(), localeProviderProvider.get());
  }

  public static UpdateVehiclePositionUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new UpdateVehiclePositionUseCase_Factory(locationRepositoryProvider, vehicleRepositoryProvider, applicationMonitorProvider, localeProviderProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the use case without
   * providers; get() routes through here so construction lives in one place.
   */
  public static UpdateVehiclePositionUseCase newInstance(LocationRepository locationRepository,
      VehicleRepository vehicleRepository, ApplicationMonitor applicationMonitor,
      LocaleProvider localeProvider) {
    return new UpdateVehiclePositionUseCase(locationRepository, vehicleRepository, applicationMonitor, localeProvider);
  }
}
