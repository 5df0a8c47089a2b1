/*
 * Dagger factory for RemoveVehiclePresenter, matching the add-vehicle factory apart from its
 * RemoveVehicleUrlUseCase dependency. It holds six providers, and get() draws one value from each
 * and forwards them to newInstance, which invokes the presenter's constructor. Nothing is cached
 * here, so each get() yields a new presenter. create stores the providers without calling them.
 * newInstance builds a presenter directly from dependencies the caller already holds.
 */
package com.prireto.jaguar.feature.adts;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveVehiclePresenter_Factory implements Factory<RemoveVehiclePresenter> {
  private final Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCaseProvider;

  private final Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * One unqualified Scheduler is requested; whichever binding satisfies it determines where the
   * presenter's scheduled work runs.
   */
  private final Provider<Scheduler> schedulerProvider;

  public RemoveVehiclePresenter_Factory(
      Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCaseProvider,
      Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    this.removeVehicleUrlUseCaseProvider = removeVehicleUrlUseCaseProvider;
    this.resolveWebviewLanguageUseCaseProvider = resolveWebviewLanguageUseCaseProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveVehiclePresenter get() {
    // Values are requested in parameter order, from the URL use case through to the scheduler. If
    // one provider throws, the later ones are never asked and no presenter is built.
    return newInstance(removeVehicleUrlUseCaseProvider.get(), resolveWebviewLanguageUseCaseProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), networkConnectionWatcherProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the providers only; dependencies are created lazily, when get() is called.
   */
  public static RemoveVehiclePresenter_Factory create(
      Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCaseProvider,
      Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RemoveVehiclePresenter_Factory(removeVehicleUrlUseCaseProvider, resolveWebviewLanguageUseCaseProvider, routerRepositoryProvider, analyticsProvider, networkConnectionWatcherProvider, schedulerProvider);
  }

  /**
   * Direct constructor call with no providers, for callers that already have all six dependencies.
   */
  public static RemoveVehiclePresenter newInstance(
      RemoveVehicleUrlUseCase removeVehicleUrlUseCase,
      ResolveWebviewLanguageUseCase resolveWebviewLanguageUseCase,
      RouterRepository routerRepository, Analytics analytics,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler scheduler) {
    return new RemoveVehiclePresenter(removeVehicleUrlUseCase, resolveWebviewLanguageUseCase, routerRepository, analytics, networkConnectionWatcher, scheduler);
  }
}
