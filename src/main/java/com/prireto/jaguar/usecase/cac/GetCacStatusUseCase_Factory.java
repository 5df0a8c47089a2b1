/*
 * Dagger factory for GetCacStatusUseCase, the dependency that several sibling factories in this
 * package request. Its get() takes a VehicleRepository from the stored provider and passes it to
 * newInstance.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCacStatusUseCase_Factory implements Factory<GetCacStatusUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetCacStatusUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public GetCacStatusUseCase get() {
    // Each call builds a new GetCacStatusUseCase around whatever VehicleRepository the provider
    // returns.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static GetCacStatusUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new GetCacStatusUseCase_Factory(vehicleRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without Dagger.
   */
  public static GetCacStatusUseCase newInstance(VehicleRepository vehicleRepository) {
    return new GetCacStatusUseCase(vehicleRepository);
  }
}
