/*
 * Dagger Factory for SchedulesInteractor that holds one Provider per dependency. On each get() it
 * pulls a value from every Provider and passes them to the constructor. Nothing is cached here, so
 * each get() constructs a new SchedulesInteractor.
 */
package com.prireto.jaguar.feature.schedules.domain;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SchedulesInteractor_Factory implements Factory<SchedulesInteractor> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  public SchedulesInteractor_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
  }

  @Override
  public SchedulesInteractor get() {
    // Arguments follow the constructor order of vehicle, departure timers, then tariffs, which
    // differs from the order the interactor assigns its fields.
    return newInstance(vehicleRepositoryProvider.get(), departureTimersRepositoryProvider.get(), tariffsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static SchedulesInteractor_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
    return new SchedulesInteractor_Factory(vehicleRepositoryProvider, departureTimersRepositoryProvider, tariffsRepositoryProvider);
  }

  /**
   * Builds an interactor from ready instances without going through Providers.
   */
  public static SchedulesInteractor newInstance(VehicleRepository vehicleRepository,
      DepartureTimersRepository departureTimersRepository,
      TariffsRepository tariffsRepository) {
    return new SchedulesInteractor(vehicleRepository, departureTimersRepository, tariffsRepository);
  }
}
