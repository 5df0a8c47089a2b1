/*
 * Hands out EnableWauaUseCase objects to Dagger, built from a VehicleRepository and a
 * WauaRepository read from the two stored providers on each get() call. newInstance holds the only
 * constructor call, and create is the static counterpart of the factory's own constructor.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.waua.WauaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EnableWauaUseCase_Factory implements Factory<EnableWauaUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  public EnableWauaUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  @Override
  public EnableWauaUseCase get() {
    // Both providers are queried on every call, vehicle first, so repeated get() calls yield
    // separate use case instances.
    return newInstance(vehicleRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  public static EnableWauaUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    return new EnableWauaUseCase_Factory(vehicleRepositoryProvider, wauaRepositoryProvider);
  }

  /**
   * Usable without the factory when both repositories are already at hand; the argument order
   * matches the use case constructor.
   */
  public static EnableWauaUseCase newInstance(VehicleRepository vehicleRepository,
      WauaRepository wauaRepository) {
    return new EnableWauaUseCase(vehicleRepository, wauaRepository);
  }
}
