/*
 * Creates SubscriptionsPresenter objects from six providers: analytics, the package loading use
 * case, the view data mapper, the router repository and two schedulers. get() resolves all six and
 * passes them to newInstance, which calls the presenter's constructor. The factory keeps no
 * presenter between calls.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionsPresenter_Factory implements Factory<SubscriptionsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoadSubscriptionPackagesUseCase> loadSubscriptionPackagesUseCaseProvider;

  private final Provider<SubscriptionViewDataMapper> viewDataMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * This provider and observeSchedulerProvider share the type Provider<Scheduler>, so only their
   * position tells them apart. Swapping the two arguments anywhere in this class still compiles,
   * but the presenter then gets its schedulers the wrong way round.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SubscriptionsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<LoadSubscriptionPackagesUseCase> loadSubscriptionPackagesUseCaseProvider,
      Provider<SubscriptionViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loadSubscriptionPackagesUseCaseProvider = loadSubscriptionPackagesUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SubscriptionsPresenter get() {
    // The providers are asked left to right, so the subscribe scheduler is fetched before the
    // observe scheduler.
    return newInstance(analyticsProvider.get(), loadSubscriptionPackagesUseCaseProvider.get(), viewDataMapperProvider.get(), routerRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SubscriptionsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LoadSubscriptionPackagesUseCase> loadSubscriptionPackagesUseCaseProvider,
      Provider<SubscriptionViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SubscriptionsPresenter_Factory(analyticsProvider, loadSubscriptionPackagesUseCaseProvider, viewDataMapperProvider, routerRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * The parameter order mirrors the presenter's constructor exactly. Because the two Scheduler
   * parameters share a type, getting them in the right order here is the only thing that keeps
   * them apart.
   */
  public static SubscriptionsPresenter newInstance(Analytics analytics,
      LoadSubscriptionPackagesUseCase loadSubscriptionPackagesUseCase,
      SubscriptionViewDataMapper viewDataMapper, RouterRepository routerRepository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SubscriptionsPresenter(analytics, loadSubscriptionPackagesUseCase, viewDataMapper, routerRepository, subscribeScheduler, observeScheduler);
  }
}
