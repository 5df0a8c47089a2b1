/*
 * Dagger factory for StopCacUseCase with the same three dependencies as StartCacUseCase_Factory:
 * CacRepository, VehicleRepository and Clock. They are held as providers and resolved on each
 * get().
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StopCacUseCase_Factory implements Factory<StopCacUseCase> {
  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public StopCacUseCase_Factory(Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Clock> clockProvider) {
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StopCacUseCase get() {
    // No instance is cached, so two get() calls build two StopCacUseCase objects; whether these
    // share repositories or the Clock depends on the providers.
    return newInstance(cacRepositoryProvider.get(), vehicleRepositoryProvider.get(), clockProvider.get());
  }

  public static StopCacUseCase_Factory create(Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Clock> clockProvider) {
    return new StopCacUseCase_Factory(cacRepositoryProvider, vehicleRepositoryProvider, clockProvider);
  }

  /**
   * Static constructor path that takes ready objects in the order CacRepository,
   * VehicleRepository, Clock, for use without providers.
   */
  public static StopCacUseCase newInstance(CacRepository cacRepository,
      VehicleRepository vehicleRepository, Clock clock) {
    return new StopCacUseCase(cacRepository, vehicleRepository, clock);
  }
}
