/*
 * Supplies GetVehicleAttributesUseCase instances by resolving the single vehicle repository
 * provider on each get() call and passing the result to newInstance, which calls the use case
 * constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVehicleAttributesUseCase_Factory implements Factory<GetVehicleAttributesUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehicleAttributesUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public GetVehicleAttributesUseCase get() {
    // Builds a new use case per call; the factory caches nothing.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static GetVehicleAttributesUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetVehicleAttributesUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Takes the repository directly, skipping the provider.
   */
  public static GetVehicleAttributesUseCase newInstance(VehicleRepository vehicleRepository) {
    return new GetVehicleAttributesUseCase(vehicleRepository);
  }
}
