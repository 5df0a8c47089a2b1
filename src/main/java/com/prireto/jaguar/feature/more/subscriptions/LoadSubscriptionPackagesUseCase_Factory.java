/*
 * Creates LoadSubscriptionPackagesUseCase objects from a subscriptions repository, a package
 * mapper and a vehicle repository, each held as a provider. get() pulls one value from each
 * provider per call and passes them to newInstance, so every get() yields a new use case. create()
 * is a static alias for the constructor.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadSubscriptionPackagesUseCase_Factory implements Factory<LoadSubscriptionPackagesUseCase> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  // The providers are stored as given. A null provider fails only when get() is first called.
  public LoadSubscriptionPackagesUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.subscriptionPackageMapperProvider = subscriptionPackageMapperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public LoadSubscriptionPackagesUseCase get() {
    // Providers are resolved in constructor order: subscriptions repository, package mapper,
    // vehicle repository.
    return newInstance(subscriptionsRepositoryProvider.get(), subscriptionPackageMapperProvider.get(), vehicleRepositoryProvider.get());
  }

  public static LoadSubscriptionPackagesUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new LoadSubscriptionPackagesUseCase_Factory(subscriptionsRepositoryProvider, subscriptionPackageMapperProvider, vehicleRepositoryProvider);
  }

  // Builds the use case directly from values already at hand, with no null checks.
  public static LoadSubscriptionPackagesUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository,
      SubscriptionPackageMapper subscriptionPackageMapper, VehicleRepository vehicleRepository) {
    return new LoadSubscriptionPackagesUseCase(subscriptionsRepository, subscriptionPackageMapper, vehicleRepository);
  }
}
