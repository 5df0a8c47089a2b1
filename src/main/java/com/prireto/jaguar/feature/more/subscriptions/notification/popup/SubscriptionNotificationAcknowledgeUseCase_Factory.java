/*
 * Supplies SubscriptionNotificationAcknowledgeUseCase objects from three providers: the expiry
 * status resolver, the notification status repository and the vehicle repository. Each get() reads
 * every provider once and builds a new use case through newInstance. create(...) is a static alias
 * for the public constructor.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationAcknowledgeUseCase_Factory implements Factory<SubscriptionNotificationAcknowledgeUseCase> {
  private final Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider;

  private final Provider<SubscriptionsNotificationStatusRepository> repositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public SubscriptionNotificationAcknowledgeUseCase_Factory(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static SubscriptionNotificationAcknowledgeUseCase_Factory create(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new SubscriptionNotificationAcknowledgeUseCase_Factory(resolverProvider, repositoryProvider, vehicleRepositoryProvider);
  }

  // Direct path for callers that already hold the dependencies. It forwards them to the
  // constructor unchanged and unchecked.
  public static SubscriptionNotificationAcknowledgeUseCase newInstance(
      SubscriptionPackageExpiryStatusResolver resolver,
      SubscriptionsNotificationStatusRepository repository,
      VehicleRepository vehicleRepository) {
    return new SubscriptionNotificationAcknowledgeUseCase(resolver, repository, vehicleRepository);
  }

  @Override
  public SubscriptionNotificationAcknowledgeUseCase get() {
    // There is no caching, so two get() calls produce two use cases. They share a repository only
    // if repositoryProvider hands back the same object.
    return newInstance(resolverProvider.get(), repositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
