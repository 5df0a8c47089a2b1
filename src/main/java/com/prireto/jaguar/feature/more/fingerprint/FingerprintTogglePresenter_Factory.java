/*
 * Builds FingerprintTogglePresenter instances for the dependency graph from five providers, one
 * per constructor argument. get pulls a value from every provider on each call and passes them to
 * newInstance. The factory holds no presenter, so each call yields a new one; any reuse must come
 * from how the factory is wrapped where it is used. create differs from the constructor only in
 * being static.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerprintTogglePresenter_Factory implements Factory<FingerprintTogglePresenter> {
  // Each provider is asked again on every get, so nothing it returns is cached here.
  private final Provider<FingerprintToggleVisibilityUseCase> visibilityUseCaseProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<LocalUserSettingsRepository> settingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public FingerprintTogglePresenter_Factory(
      Provider<FingerprintToggleVisibilityUseCase> visibilityUseCaseProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<LocalUserSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public FingerprintTogglePresenter get() {
    // Argument order must match the presenter constructor: use case, PIN repository, settings
    // repository, analytics, then UI scheduler.
    return newInstance(visibilityUseCaseProvider.get(), pinRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get());
  }

  public static FingerprintTogglePresenter_Factory create(
      Provider<FingerprintToggleVisibilityUseCase> visibilityUseCaseProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<LocalUserSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new FingerprintTogglePresenter_Factory(visibilityUseCaseProvider, pinRepositoryProvider, settingsRepositoryProvider, analyticsProvider, uiSchedulerProvider);
  }

  // Plain constructor call, usable without providers when the caller already holds the five
  // dependencies.
  public static FingerprintTogglePresenter newInstance(
      FingerprintToggleVisibilityUseCase visibilityUseCase, PinRepository pinRepository,
      LocalUserSettingsRepository settingsRepository, Analytics analytics,
      Scheduler uiScheduler) {
    return new FingerprintTogglePresenter(visibilityUseCase, pinRepository, settingsRepository, analytics, uiScheduler);
  }
}
