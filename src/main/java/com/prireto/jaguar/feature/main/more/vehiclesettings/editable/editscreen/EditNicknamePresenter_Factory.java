/*
 * Builds EditNicknamePresenter objects from four providers. get pulls one value from each provider
 * and passes them to newInstance, which calls the public constructor. The scheduler provider has
 * no qualifier in this class, although the constructor parameter it fills is marked @Named("ui").
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class EditNicknamePresenter_Factory implements Factory<EditNicknamePresenter> {
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EditNicknamePresenter_Factory(Provider<VehicleRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call builds a new presenter, and nothing in this class caches it.
   */
  @Override
  public EditNicknamePresenter get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers and queries none of them. No dependency is created until get is called.
   */
  public static EditNicknamePresenter_Factory create(
      Provider<VehicleRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new EditNicknamePresenter_Factory(repositoryProvider, analyticsProvider, routerRepositoryProvider, schedulerProvider);
  }

  /**
   * Arguments follow the constructor order: repository, analytics, router, scheduler. This lets
   * the presenter be built without any providers.
   */
  public static EditNicknamePresenter newInstance(VehicleRepository vehicleRepository,
      Analytics analytics, RouterRepository routerRepository, Scheduler uiScheduler) {
    return new EditNicknamePresenter(vehicleRepository, analytics, routerRepository, uiScheduler);
  }
}
