/*
 * Dagger factory for AddVehiclePresenter. It stores six providers and, on each get(), pulls one
 * value from each and hands them to newInstance, which calls the presenter's constructor. The
 * factory keeps no instance of its own, so every get() constructs a new presenter. create wraps
 * the providers without calling them. newInstance lets code that already holds the six
 * dependencies build a presenter without any providers.
 */
package com.prireto.jaguar.feature.adts;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AddVehiclePresenter_Factory implements Factory<AddVehiclePresenter> {
  private final Provider<AddVehicleUrlUseCase> addVehicleUrlUseCaseProvider;

  private final Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * A single unqualified Scheduler is requested, so the binding that satisfies it decides which
   * thread the presenter's work is scheduled on.
   */
  private final Provider<Scheduler> schedulerProvider;

  public AddVehiclePresenter_Factory(Provider<AddVehicleUrlUseCase> addVehicleUrlUseCaseProvider,
      Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    this.addVehicleUrlUseCaseProvider = addVehicleUrlUseCaseProvider;
    this.resolveWebviewLanguageUseCaseProvider = resolveWebviewLanguageUseCaseProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    // Dependencies are obtained in parameter order, so the URL use case is requested first and the
    // scheduler last. A provider that throws stops construction before the later ones are asked.
    return newInstance(addVehicleUrlUseCaseProvider.get(), resolveWebviewLanguageUseCaseProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), networkConnectionWatcherProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public static AddVehiclePresenter_Factory create(
      Provider<AddVehicleUrlUseCase> addVehicleUrlUseCaseProvider,
      Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddVehiclePresenter_Factory(addVehicleUrlUseCaseProvider, resolveWebviewLanguageUseCaseProvider, routerRepositoryProvider, analyticsProvider, networkConnectionWatcherProvider, schedulerProvider);
  }

  /**
   * Plain constructor call with no provider involvement, usable where the six dependencies are
   * already at hand.
   */
  public static AddVehiclePresenter newInstance(AddVehicleUrlUseCase addVehicleUrlUseCase,
      ResolveWebviewLanguageUseCase resolveWebviewLanguageUseCase,
      RouterRepository routerRepository, Analytics analytics,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler scheduler) {
    return new AddVehiclePresenter(addVehicleUrlUseCase, resolveWebviewLanguageUseCase, routerRepository, analytics, networkConnectionWatcher, scheduler);
  }
}
