/*
 * A Dagger factory for the registration-number presenter. It holds providers for the repository,
 * the resource provider and the scheduler and passes their values to the constructor through
 * newInstance.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSettingsRegNumberPresenter_Factory implements Factory<VehicleSettingsRegNumberPresenter> {
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public VehicleSettingsRegNumberPresenter_Factory(Provider<VehicleRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VehicleSettingsRegNumberPresenter get() {
    // Each call reads all three providers and builds a new presenter, with the arguments in
    // constructor order: repository, resources, scheduler.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), schedulerProvider.get());
  }

  public static VehicleSettingsRegNumberPresenter_Factory create(
      Provider<VehicleRepository> repositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new VehicleSettingsRegNumberPresenter_Factory(repositoryProvider, resourceProvider, schedulerProvider);
  }

  /**
   * Calls the constructor directly; the order of the resource provider and the scheduler must
   * match the constructor's parameters.
   */
  public static VehicleSettingsRegNumberPresenter newInstance(VehicleRepository repository,
      ResourceProvider resourceProvider, Scheduler scheduler) {
    return new VehicleSettingsRegNumberPresenter(repository, resourceProvider, scheduler);
  }
}
