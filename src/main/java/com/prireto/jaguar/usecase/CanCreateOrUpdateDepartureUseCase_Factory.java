/*
 * Dagger factory for CanCreateOrUpdateDepartureUseCase that holds four providers: departure
 * timers, vehicle, tariffs and vehicle type. create() just stores them. get() resolves each one
 * and passes the results to newInstance, which calls the constructor in the same order, so a new
 * use case is produced per get() call.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CanCreateOrUpdateDepartureUseCase_Factory implements Factory<CanCreateOrUpdateDepartureUseCase> {
  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public CanCreateOrUpdateDepartureUseCase_Factory(
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  @Override
  public CanCreateOrUpdateDepartureUseCase get() {
    // Order matters: timers repository, vehicle repository, tariffs repository, vehicle type use
    // case, matching both newInstance and the constructor. Swapping two providers of different
    // types would not compile, but the order still has to follow the parameter list.
    return newInstance(departureTimersRepositoryProvider.get(), vehicleRepositoryProvider.get(), tariffsRepositoryProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  /**
   * Static builder that stores providers without resolving them, so no dependency is created until
   * get() runs.
   */
  public static CanCreateOrUpdateDepartureUseCase_Factory create(
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new CanCreateOrUpdateDepartureUseCase_Factory(departureTimersRepositoryProvider, vehicleRepositoryProvider, tariffsRepositoryProvider, vehicleTypeUseCaseProvider);
  }

  /**
   * Direct constructor call for dependencies that are already resolved, bypassing providers
   * entirely.
   */
  public static CanCreateOrUpdateDepartureUseCase newInstance(
      DepartureTimersRepository departureTimersRepository,
      VehicleRepository vehicleRepository, TariffsRepository tariffsRepository,
      VehicleTypeUseCase vehicleTypeUseCase) {
    return new CanCreateOrUpdateDepartureUseCase(departureTimersRepository, vehicleRepository, tariffsRepository, vehicleTypeUseCase);
  }
}
