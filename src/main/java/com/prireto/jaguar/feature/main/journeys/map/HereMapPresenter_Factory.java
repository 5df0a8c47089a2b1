/*
 * Dagger factory that builds HereMapPresenter from seven providers, one per constructor argument,
 * kept in the constructor's order. The providers are stored at construction and queried only
 * inside get. Every get call therefore resolves fresh values and creates a new presenter through
 * newInstance.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class HereMapPresenter_Factory implements Factory<HereMapPresenter> {
  /**
   * Holds the journey id as Long. get unboxes it into a long, so a null value would throw.
   */
  private final Provider<Long> journeyIdProvider;

  private final Provider<JourneysRepository> reposirotyProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceConfig> deviceConfigProvider;

  /**
   * Both schedulers share one type and are told apart only by position; the second fills the
   * presenter's computation scheduler parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public HereMapPresenter_Factory(Provider<Long> journeyIdProvider,
      Provider<JourneysRepository> reposirotyProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.journeyIdProvider = journeyIdProvider;
    this.reposirotyProvider = reposirotyProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Argument order here must match newInstance exactly, since swapping the two Scheduler values
   * would still compile.
   */
  @Override
  public HereMapPresenter get() {
    return newInstance(journeyIdProvider.get(), reposirotyProvider.get(), permissionProvider.get(), analyticsProvider.get(), deviceConfigProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  /**
   * Wraps the providers without building a presenter; nothing is resolved until get.
   */
  public static HereMapPresenter_Factory create(Provider<Long> journeyIdProvider,
      Provider<JourneysRepository> reposirotyProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceConfig> deviceConfigProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new HereMapPresenter_Factory(journeyIdProvider, reposirotyProvider, permissionProvider, analyticsProvider, deviceConfigProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Builds a presenter directly from already resolved values.
   */
  public static HereMapPresenter newInstance(long journeyId, JourneysRepository reposirotry,
      PermissionProvider permissionProvider, Analytics analytics, DeviceConfig deviceConfig,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    return new HereMapPresenter(journeyId, reposirotry, permissionProvider, analytics, deviceConfig, uiScheduler, computationScheduler);
  }
}
