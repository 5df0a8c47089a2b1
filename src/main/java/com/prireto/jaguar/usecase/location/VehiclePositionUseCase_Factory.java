/*
 * Dagger factory for VehiclePositionUseCase. get() pulls one LocationRepository and one
 * VehicleRepository from its providers and passes them, in that order, to newInstance, which calls
 * the @Inject constructor. Each get() call constructs a new use case, and create builds the
 * factory from the same two providers.
 */
package com.prireto.jaguar.usecase.location;

import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehiclePositionUseCase_Factory implements Factory<VehiclePositionUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehiclePositionUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public VehiclePositionUseCase get() {
    // The provider order matches the constructor: the location repository first, then the vehicle
    // repository.
    return newInstance(locationRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static VehiclePositionUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehiclePositionUseCase_Factory(locationRepositoryProvider, vehicleRepositoryProvider);
  }

  public static VehiclePositionUseCase newInstance(LocationRepository locationRepository,
      VehicleRepository vehicleRepository) {
    return new VehiclePositionUseCase(locationRepository, vehicleRepository);
  }
}
