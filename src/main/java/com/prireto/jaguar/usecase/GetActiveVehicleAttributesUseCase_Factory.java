/*
 * Dagger factory for GetActiveVehicleAttributesUseCase, holding a VehicleRepository provider that
 * is resolved lazily inside get().
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetActiveVehicleAttributesUseCase_Factory implements Factory<GetActiveVehicleAttributesUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetActiveVehicleAttributesUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  /**
   * Each call resolves the provider once and returns a separate use case, so nothing is cached
   * between calls here.
   */
  @Override
  public GetActiveVehicleAttributesUseCase get() {
    return newInstance(vehicleRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is obtained until get() is called on the result.
   */
  public static GetActiveVehicleAttributesUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetActiveVehicleAttributesUseCase_Factory(vehicleRepositoryProvider);
  }

  public static GetActiveVehicleAttributesUseCase newInstance(
      VehicleRepository vehicleRepository) {
    return new GetActiveVehicleAttributesUseCase(vehicleRepository);
  }
}
