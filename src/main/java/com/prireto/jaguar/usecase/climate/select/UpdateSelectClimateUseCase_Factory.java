/*
 * Constructs UpdateSelectClimateUseCase objects for Dagger from five providers: select-climate
 * repository, vehicle repository, AvailablePhevClimatesUseCase, climate repository and Clock. The
 * constructor only stores them, and get() resolves all five and forwards them to newInstance(),
 * which calls the use case constructor. The last four are the same types InProgressClimateUseCase
 * needs, but here AvailablePhevClimatesUseCase comes before the climate repository.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateSelectClimateUseCase_Factory implements Factory<UpdateSelectClimateUseCase> {
  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Resolving this also requires a VehicleRepository and a ClimateServicesUseCase, as
   * AvailablePhevClimatesUseCase_Factory shows.
   */
  private final Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider;

  private final Provider<ClimateRepository> climateRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public UpdateSelectClimateUseCase_Factory(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider,
      Provider<ClimateRepository> climateRepositoryProvider, Provider<Clock> clockProvider) {
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.availablePhevClimatesProvider = availablePhevClimatesProvider;
    this.climateRepositoryProvider = climateRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UpdateSelectClimateUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order. Each
    // of the five slots has a distinct type, so a mismatched order in create() or newInstance()
    // fails to compile rather than wiring the wrong dependency.
    return newInstance(selectClimateRepositoryProvider.get(), vehicleRepositoryProvider.get(), availablePhevClimatesProvider.get(), climateRepositoryProvider.get(), clockProvider.get());
  }

  public static UpdateSelectClimateUseCase_Factory create(
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AvailablePhevClimatesUseCase> availablePhevClimatesProvider,
      Provider<ClimateRepository> climateRepositoryProvider, Provider<Clock> clockProvider) {
    return new UpdateSelectClimateUseCase_Factory(selectClimateRepositoryProvider, vehicleRepositoryProvider, availablePhevClimatesProvider, climateRepositoryProvider, clockProvider);
  }

  /**
   * A pass-through for callers holding all five concrete dependencies, with no provider lookup.
   */
  public static UpdateSelectClimateUseCase newInstance(
      SelectClimateRepository selectClimateRepository, VehicleRepository vehicleRepository,
      AvailablePhevClimatesUseCase availablePhevClimatesUseCase,
      ClimateRepository climateRepository, Clock clock) {
    return new UpdateSelectClimateUseCase(selectClimateRepository, vehicleRepository, availablePhevClimatesUseCase, climateRepository, clock);
  }
}
