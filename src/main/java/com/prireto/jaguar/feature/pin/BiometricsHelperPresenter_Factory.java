/*
 * Builds BiometricsHelperPresenter instances for Dagger from five providers. get draws one value
 * from each and passes them to newInstance, which calls the presenter's constructor in the same
 * order.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricsHelperPresenter_Factory implements Factory<BiometricsHelperPresenter> {
  private final Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the providers without calling them; nothing is built until get.
   */
  public BiometricsHelperPresenter_Factory(
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.localUserSettingsRepositoryProvider = localUserSettingsRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public BiometricsHelperPresenter get() {
    return newInstance(localUserSettingsRepositoryProvider.get(), pinRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), uiSchedulerProvider.get());
  }

  public static BiometricsHelperPresenter_Factory create(
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new BiometricsHelperPresenter_Factory(localUserSettingsRepositoryProvider, pinRepositoryProvider, analyticsProvider, routerRepositoryProvider, uiSchedulerProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers; argument order matches
   * the presenter's constructor.
   */
  public static BiometricsHelperPresenter newInstance(
      LocalUserSettingsRepository localUserSettingsRepository, PinRepository pinRepository,
      Analytics analytics, RouterRepository routerRepository, Scheduler uiScheduler) {
    return new BiometricsHelperPresenter(localUserSettingsRepository, pinRepository, analytics, routerRepository, uiScheduler);
  }
}
