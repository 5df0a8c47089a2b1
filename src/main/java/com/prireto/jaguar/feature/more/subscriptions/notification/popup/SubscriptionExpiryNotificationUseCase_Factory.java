/*
 * Supplies SubscriptionExpiryNotificationUseCase objects from four providers: an expiry status
 * resolver, the subscriptions notification status repository, the vehicle repository and an
 * environment repository. get() fetches one value from each provider and passes them through
 * newInstance to the constructor, so each call yields a new use case. The popup component builds
 * this use case by calling its constructor directly rather than through this factory.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionExpiryNotificationUseCase_Factory implements Factory<SubscriptionExpiryNotificationUseCase> {
  private final Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider;

  private final Provider<SubscriptionsNotificationStatusRepository> repositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  // This is the one dependency the acknowledge use case's factory lacks; that factory takes only
  // the other three.
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public SubscriptionExpiryNotificationUseCase_Factory(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  public static SubscriptionExpiryNotificationUseCase_Factory create(
      Provider<SubscriptionPackageExpiryStatusResolver> resolverProvider,
      Provider<SubscriptionsNotificationStatusRepository> repositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new SubscriptionExpiryNotificationUseCase_Factory(resolverProvider, repositoryProvider, vehicleRepositoryProvider, environmentRepositoryProvider);
  }

  // Takes dependencies that are already resolved, in constructor order, and does no null checks.
  // Callers that already hold the objects can use it to skip the providers.
  public static SubscriptionExpiryNotificationUseCase newInstance(
      SubscriptionPackageExpiryStatusResolver resolver,
      SubscriptionsNotificationStatusRepository repository, VehicleRepository vehicleRepository,
      EnvironmentRepository environmentRepository) {
    return new SubscriptionExpiryNotificationUseCase(resolver, repository, vehicleRepository, environmentRepository);
  }

  @Override
  public SubscriptionExpiryNotificationUseCase get() {
    // Queries the providers in field order on every call. If one throws, the use case is not built
    // and the exception propagates out of get().
    return newInstance(resolverProvider.get(), repositoryProvider.get(), vehicleRepositoryProvider.get(), environmentRepositoryProvider.get());
  }
}
