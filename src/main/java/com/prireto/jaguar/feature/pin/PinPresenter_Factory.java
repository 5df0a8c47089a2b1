/*
 * Creates PinPresenter objects from five providers, one per constructor argument. Each provider is
 * called only when get runs. The scheduler provider feeds the constructor parameter that
 * PinPresenter marks with @Named("ui").
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class PinPresenter_Factory implements Factory<PinPresenter> {
  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalUserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Supplies the scheduler that the presenter observes all view updates on.
   */
  private final Provider<Scheduler> schedulerProvider;

  public PinPresenter_Factory(Provider<PinRepository> pinRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<LocalUserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PinPresenter get() {
    // Each get builds a new presenter with fresh provider lookups. The argument order must match
    // the PinPresenter constructor, which takes the scheduler last.
    return newInstance(pinRepositoryProvider.get(), errorMapperProvider.get(), analyticsProvider.get(), userSettingsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static PinPresenter_Factory create(Provider<PinRepository> pinRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<LocalUserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PinPresenter_Factory(pinRepositoryProvider, errorMapperProvider, analyticsProvider, userSettingsRepositoryProvider, schedulerProvider);
  }

  /**
   * Constructs directly from ready dependencies, with no providers involved.
   */
  public static PinPresenter newInstance(PinRepository pinRepository, ErrorMapper errorMapper,
      Analytics analytics, LocalUserSettingsRepository userSettingsRepository,
      Scheduler scheduler) {
    return new PinPresenter(pinRepository, errorMapper, analytics, userSettingsRepository, scheduler);
  }
}
