/*
 * Dagger factory for StartCacUseCase that keeps providers for CacRepository, VehicleRepository and
 * Clock. On each get() it resolves the three in that order and passes them to newInstance, which
 * calls the use case constructor.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StartCacUseCase_Factory implements Factory<StartCacUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Taking Clock through a provider lets whichever Clock binding the graph holds, or one handed to
   * create(), reach the use case.
   */
  private final Provider<Clock> clockProvider;

  public StartCacUseCase_Factory(Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Clock> clockProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StartCacUseCase get() {
    // The argument order fixes the provider call order: CacRepository, then VehicleRepository,
    // then Clock.
    return newInstance(cacRepositoryProvider.get(), vehicleRepositoryProvider.get(), clockProvider.get());
  }

  public static StartCacUseCase_Factory create(Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Clock> clockProvider) {
    return new StartCacUseCase_Factory(cacRepositoryProvider, vehicleRepositoryProvider, clockProvider);
  }

  public static StartCacUseCase newInstance(CacRepository cacRepository,
      VehicleRepository vehicleRepository, Clock clock) {
    return new StartCacUseCase(cacRepository, vehicleRepository, clock);
  }
}
