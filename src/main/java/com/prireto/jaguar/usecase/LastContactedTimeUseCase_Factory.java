/*
 * Dagger factory that builds LastContactedTimeUseCase from a VehicleRepository provider and a
 * Scheduler provider, resolving both only inside get().
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class LastContactedTimeUseCase_Factory implements Factory<LastContactedTimeUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LastContactedTimeUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves the repository before the scheduler and returns a new use case, whose
   * constructor immediately builds its stream.
   */
  @Override
  public LastContactedTimeUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LastContactedTimeUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LastContactedTimeUseCase_Factory(vehicleRepositoryProvider, schedulerProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies. The scheduler passed here drives
   * the use case's 30-second timer.
   */
  public static LastContactedTimeUseCase newInstance(VehicleRepository vehicleRepository,
      Scheduler scheduler) {
    return new LastContactedTimeUseCase(vehicleRepository, scheduler);
  }
}
