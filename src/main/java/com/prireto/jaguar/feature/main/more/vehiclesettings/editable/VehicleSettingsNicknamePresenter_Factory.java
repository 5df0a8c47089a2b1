/*
 * A Dagger factory for the nickname presenter. It holds providers for the repository and the
 * scheduler and hands their values to the constructor through newInstance.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSettingsNicknamePresenter_Factory implements Factory<VehicleSettingsNicknamePresenter> {
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public VehicleSettingsNicknamePresenter_Factory(Provider<VehicleRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VehicleSettingsNicknamePresenter get() {
    // Every call pulls current values from both providers and builds a new presenter, so instances
    // are not shared through this factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static VehicleSettingsNicknamePresenter_Factory create(
      Provider<VehicleRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new VehicleSettingsNicknamePresenter_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Calls the constructor directly with the arguments in the same order, repository first, then
   * scheduler.
   */
  public static VehicleSettingsNicknamePresenter newInstance(VehicleRepository repository,
      Scheduler scheduler) {
    return new VehicleSettingsNicknamePresenter(repository, scheduler);
  }
}
