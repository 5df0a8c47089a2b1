/*
 * Builds BeepFlashPresenter instances for Dagger. get() draws the repository, analytics and
 * scheduler from their providers and passes them to the presenter constructor through newInstance.
 * create() only wraps the three providers, and newInstance lets code build a presenter from values
 * it already holds.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeepFlashPresenter_Factory implements Factory<BeepFlashPresenter> {
  private final Provider<BeepAndFlashRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BeepFlashPresenter_Factory(Provider<BeepAndFlashRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Calls each provider once per get(), in constructor argument order, so the scoping of those
  // bindings decides whether instances are shared.
  @Override
  public BeepFlashPresenter get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static BeepFlashPresenter_Factory create(
      Provider<BeepAndFlashRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BeepFlashPresenter_Factory(repositoryProvider, analyticsProvider, schedulerProvider);
  }

  // Argument order must match the BeepFlashPresenter constructor; the Scheduler given here is used
  // as-is, and no ui qualifier is checked.
  public static BeepFlashPresenter newInstance(BeepAndFlashRepository repository,
      Analytics analytics, Scheduler scheduler) {
    return new BeepFlashPresenter(repository, analytics, scheduler);
  }
}
