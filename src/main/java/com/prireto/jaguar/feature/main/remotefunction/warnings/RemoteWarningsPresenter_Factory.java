/*
 * Creates the remote warnings presenter from three providers, fetching each dependency only at
 * call time. get asks every provider each time, so it builds a new presenter on every call;
 * caching has to wrap this factory, as the component does with DoubleCheck. The static newInstance
 * calls the constructor directly with ready values.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteWarningsPresenter_Factory implements Factory<RemoteWarningsPresenter> {
  private final Provider<RemoteWarningsRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public RemoteWarningsPresenter_Factory(Provider<RemoteWarningsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public RemoteWarningsPresenter get() {
    // The provider order must match the constructor's parameters: repository, scheduler, vehicle
    // repository.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), vehicleRepositoryProvider.get());
  }

  public static RemoteWarningsPresenter_Factory create(
      Provider<RemoteWarningsRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new RemoteWarningsPresenter_Factory(repositoryProvider, schedulerProvider, vehicleRepositoryProvider);
  }

  public static RemoteWarningsPresenter newInstance(RemoteWarningsRepository repository,
      Scheduler scheduler, VehicleRepository vehicleRepository) {
    return new RemoteWarningsPresenter(repository, scheduler, vehicleRepository);
  }
}
