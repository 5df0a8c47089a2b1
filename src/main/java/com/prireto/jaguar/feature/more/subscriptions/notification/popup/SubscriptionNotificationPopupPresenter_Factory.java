/*
 * Supplies SubscriptionNotificationPopupPresenter objects for Dagger from seven providers: three
 * use cases (package loading, expiry notification, acknowledgement), the view data mapper, the
 * router repository, analytics and an RxJava Scheduler. get() draws one value from each provider
 * in that order and passes them through newInstance to the presenter constructor. The popup
 * component builds its presenter by calling that constructor itself instead of this factory. The
 * constructor's parameter list is therefore matched in two places.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationPopupPresenter_Factory implements Factory<SubscriptionNotificationPopupPresenter> {
  private final Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider;

  private final Provider<SubscriptionExpiryNotificationUseCase> expiryNotificationUseCaseProvider;

  private final Provider<SubscriptionNotificationAcknowledgeUseCase> acknowledgeNotificationUseCaseProvider;

  private final Provider<SubscriptionNotificationViewDataMapper> viewDataMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // Scheduler handed to the presenter. The popup component fills this slot with the application's
  // UI scheduler.
  private final Provider<Scheduler> schedulerProvider;

  public SubscriptionNotificationPopupPresenter_Factory(
      Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider,
      Provider<SubscriptionExpiryNotificationUseCase> expiryNotificationUseCaseProvider,
      Provider<SubscriptionNotificationAcknowledgeUseCase> acknowledgeNotificationUseCaseProvider,
      Provider<SubscriptionNotificationViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.loadPackagesUseCaseProvider = loadPackagesUseCaseProvider;
    this.expiryNotificationUseCaseProvider = expiryNotificationUseCaseProvider;
    this.acknowledgeNotificationUseCaseProvider = acknowledgeNotificationUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SubscriptionNotificationPopupPresenter_Factory create(
      Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider,
      Provider<SubscriptionExpiryNotificationUseCase> expiryNotificationUseCaseProvider,
      Provider<SubscriptionNotificationAcknowledgeUseCase> acknowledgeNotificationUseCaseProvider,
      Provider<SubscriptionNotificationViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SubscriptionNotificationPopupPresenter_Factory(loadPackagesUseCaseProvider, expiryNotificationUseCaseProvider, acknowledgeNotificationUseCaseProvider, viewDataMapperProvider, routerRepositoryProvider, analyticsProvider, schedulerProvider);
  }

  // Parameter order mirrors the presenter constructor. All seven parameter types are distinct, so
  // a mismatch shows up as a compile error rather than a silent swap. No null checks are made
  // here.
  public static SubscriptionNotificationPopupPresenter newInstance(
      LoadSubscriptionPackagesUseCase loadSubscriptionPackagesUseCase,
      SubscriptionExpiryNotificationUseCase expiryNotificationUseCase,
      SubscriptionNotificationAcknowledgeUseCase acknowledgeNotificationUseCase,
      SubscriptionNotificationViewDataMapper viewDataMapper, RouterRepository routerRepository,
      Analytics analytics, Scheduler scheduler) {
    return new SubscriptionNotificationPopupPresenter(loadSubscriptionPackagesUseCase, expiryNotificationUseCase, acknowledgeNotificationUseCase, viewDataMapper, routerRepository, analytics, scheduler);
  }

  @Override
  public SubscriptionNotificationPopupPresenter get() {
    // Each call yields a new presenter. Whether the use cases and mapper it receives are new as
    // well depends on their providers, not on this class.
    return newInstance(loadPackagesUseCaseProvider.get(), expiryNotificationUseCaseProvider.get(), acknowledgeNotificationUseCaseProvider.get(), viewDataMapperProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }
}
