/*
 * Dagger factory for JourneysDetailsPresenter that holds one provider per constructor argument.
 * get() asks each provider for a value and passes the four values to newInstance in constructor
 * order. create builds the factory from providers, and newInstance builds a presenter directly
 * from ready values.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class JourneysDetailsPresenter_Factory implements Factory<JourneysDetailsPresenter> {
  // Each provider stands for one constructor dependency and is asked again on every get() call.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public JourneysDetailsPresenter_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Builds a new presenter on every call; the factory does no caching of its own.
  @Override
  public JourneysDetailsPresenter get() {
    return newInstance(
        vehicleRepositoryProvider.get(),
        routerRepositoryProvider.get(),
        vehicleTypeUseCaseProvider.get(),
        schedulerProvider.get());
  }

  // Static entry point taking the same four providers in constructor order.
  public static JourneysDetailsPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new JourneysDetailsPresenter_Factory(
        vehicleRepositoryProvider,
        routerRepositoryProvider,
        vehicleTypeUseCaseProvider,
        schedulerProvider);
  }

  // The argument order must match JourneysDetailsPresenter's constructor: vehicle repository,
  // router, vehicle-type use case, then UI scheduler.
  public static JourneysDetailsPresenter newInstance(
      VehicleRepository vehicleRepository,
      RouterRepository routerRepository,
      VehicleTypeUseCase vehicleTypeUseCase,
      Scheduler scheduler) {
    return new JourneysDetailsPresenter(
        vehicleRepository, routerRepository, vehicleTypeUseCase, scheduler);
  }
}
