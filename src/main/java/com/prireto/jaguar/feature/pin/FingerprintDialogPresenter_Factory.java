/*
 * Dagger factory that creates a FingerprintDialogPresenter from providers for the biometrics
 * repository, the PIN repository, the router and the UI scheduler. get resolves all four on every
 * call and hands them to newInstance, which calls the constructor directly. Nothing is cached, so
 * each call yields a separate presenter.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class FingerprintDialogPresenter_Factory implements Factory<FingerprintDialogPresenter> {
  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * The presenter's constructor takes this scheduler under the name ui, so this provider has to
   * supply that named binding.
   */
  private final Provider<Scheduler> schedulerProvider;

  public FingerprintDialogPresenter_Factory(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FingerprintDialogPresenter get() {
    // The argument order follows the constructor: biometrics, PIN, router, then scheduler.
    return newInstance(biometricsRepositoryProvider.get(), pinRepositoryProvider.get(), routerRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FingerprintDialogPresenter_Factory create(
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FingerprintDialogPresenter_Factory(biometricsRepositoryProvider, pinRepositoryProvider, routerRepositoryProvider, schedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, without going
   * through providers.
   */
  public static FingerprintDialogPresenter newInstance(
      BiometricsRepository biometricsRepository, PinRepository pinRepository,
      RouterRepository routerRepository, Scheduler uiScheduler) {
    return new FingerprintDialogPresenter(biometricsRepository, pinRepository, routerRepository, uiScheduler);
  }
}
