/*
 * Creates RefreshWauaStatusUseCase objects for Dagger from a VehicleRepository provider and a
 * WauaRepository provider that are stored when the factory is built. get() resolves both and hands
 * them to newInstance, the only caller of the use case constructor. create wraps the factory
 * constructor in a static method.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.waua.WauaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshWauaStatusUseCase_Factory implements Factory<RefreshWauaStatusUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  public RefreshWauaStatusUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  @Override
  public RefreshWauaStatusUseCase get() {
    // The vehicle provider is asked before the Waua provider. If the first one throws, the second
    // is never asked, and each successful call yields a distinct use case object.
    return newInstance(vehicleRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  public static RefreshWauaStatusUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    return new RefreshWauaStatusUseCase_Factory(vehicleRepositoryProvider, wauaRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from repositories they already hold, in the same
   * vehicle-then-Waua order as the constructor.
   */
  public static RefreshWauaStatusUseCase newInstance(VehicleRepository vehicleRepository,
      WauaRepository wauaRepository) {
    return new RefreshWauaStatusUseCase(vehicleRepository, wauaRepository);
  }
}
