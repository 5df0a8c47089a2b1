/*
 * Builds InProgressClimateUseCase objects for Dagger from providers of a vehicle repository, a
 * climate repository, AvailablePhevClimatesUseCase and a Clock. get() resolves all four in
 * constructor order and hands them to newInstance(), so each call yields a separate use case. The
 * same four dependency types also feed UpdateSelectClimateUseCase, though in a different parameter
 * order there.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InProgressClimateUseCase_Factory implements Factory<InProgressClimateUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  /**
   * AvailablePhevClimatesUseCase is itself built from a VehicleRepository and a
   * ClimateServicesUseCase, so resolving it also asks for a VehicleRepository. Whether that is the
   * same object as the one from vehicleRepositoryProvider depends on how those providers are
   * scoped.
   */
  private final Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider;

  private final Provider<Clock> clockProvider;

  public InProgressClimateUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider,
      Provider<Clock> clockProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.availablePhevClimatesProvider = availablePhevClimatesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public InProgressClimateUseCase get() {
    // The providers are queried in this order: vehicle, climate, available PHEV climates, then
    // clock.
    return newInstance(vehicleRepositoryProvider.get(), climateRepositoryProvider.get(), availablePhevClimatesProvider.get(), clockProvider.get());
  }

  public static InProgressClimateUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateRepository> climateRepositoryProvider,
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider,
      Provider<Clock> clockProvider) {
    return new InProgressClimateUseCase_Factory(vehicleRepositoryProvider, climateRepositoryProvider, availablePhevClimatesProvider, clockProvider);
  }

  public static InProgressClimateUseCase newInstance(VehicleRepository vehicleRepository,
      ClimateRepository climateRepository, AvailablePhevClimatesUseCase availablePhevClimatesUseCase,
      Clock clock) {
    return new InProgressClimateUseCase(vehicleRepository, climateRepository, availablePhevClimatesUseCase, clock);
  }
}
