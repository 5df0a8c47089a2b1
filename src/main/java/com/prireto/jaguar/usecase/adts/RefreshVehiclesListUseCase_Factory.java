/*
 * Supplies RefreshVehiclesListUseCase instances by resolving the single vehicle repository
 * provider on each get() call and passing it to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshVehiclesListUseCase_Factory implements Factory<RefreshVehiclesListUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public RefreshVehiclesListUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public RefreshVehiclesListUseCase get() {
    // A new use case is built on every call; this factory caches nothing.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static RefreshVehiclesListUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new RefreshVehiclesListUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Takes the repository directly, skipping the provider.
   */
  public static RefreshVehiclesListUseCase newInstance(VehicleRepository vehicleRepository) {
    return new RefreshVehiclesListUseCase(vehicleRepository);
  }
}
