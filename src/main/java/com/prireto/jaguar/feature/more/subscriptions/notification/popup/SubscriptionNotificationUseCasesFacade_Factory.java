/*
 * Supplies SubscriptionNotificationUseCasesFacade objects from three providers: the package
 * loading use case, the SubscriptionsExpiryUseCase from the notification package, and the
 * AvailableMarketUseCase. get() asks each provider once per call and builds a new facade through
 * newInstance. The facade's expiry use case needs a scheduler of its own, supplied through that
 * use case's factory and never seen by this one.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.api.ecom.AvailableMarketUseCase;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationUseCasesFacade_Factory implements Factory<SubscriptionNotificationUseCasesFacade> {
  private final Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider;

  private final Provider<SubscriptionsExpiryUseCase> expiryUseCaseProvider;

  // Comes from the ecom API package. No other factory in these files depends on it.
  private final Provider<AvailableMarketUseCase> availableMarketUseCaseProvider;

  public SubscriptionNotificationUseCasesFacade_Factory(
      Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider,
      Provider<SubscriptionsExpiryUseCase> expiryUseCaseProvider,
      Provider<AvailableMarketUseCase> availableMarketUseCaseProvider) {
    this.loadPackagesUseCaseProvider = loadPackagesUseCaseProvider;
    this.expiryUseCaseProvider = expiryUseCaseProvider;
    this.availableMarketUseCaseProvider = availableMarketUseCaseProvider;
  }

  public static SubscriptionNotificationUseCasesFacade_Factory create(
      Provider<LoadSubscriptionPackagesUseCase> loadPackagesUseCaseProvider,
      Provider<SubscriptionsExpiryUseCase> expiryUseCaseProvider,
      Provider<AvailableMarketUseCase> availableMarketUseCaseProvider) {
    return new SubscriptionNotificationUseCasesFacade_Factory(loadPackagesUseCaseProvider, expiryUseCaseProvider, availableMarketUseCaseProvider);
  }

  public static SubscriptionNotificationUseCasesFacade newInstance(
      LoadSubscriptionPackagesUseCase loadSubscriptionPackagesUseCase,
      SubscriptionsExpiryUseCase subscriptionsExpiryUseCase,
      AvailableMarketUseCase availableMarketUseCase) {
    // Forwards the three arguments unchanged, in constructor order. Nulls are not checked here.
    return new SubscriptionNotificationUseCasesFacade(loadSubscriptionPackagesUseCase, subscriptionsExpiryUseCase, availableMarketUseCase);
  }

  @Override
  public SubscriptionNotificationUseCasesFacade get() {
    // A provider that throws stops the call before the facade is constructed.
    return newInstance(loadPackagesUseCaseProvider.get(), expiryUseCaseProvider.get(), availableMarketUseCaseProvider.get());
  }
}
