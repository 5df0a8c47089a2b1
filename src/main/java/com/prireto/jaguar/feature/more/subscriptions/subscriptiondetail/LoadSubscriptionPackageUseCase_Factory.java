/*
 * Creates LoadSubscriptionPackageUseCase objects from providers for the subscriptions repository,
 * the package mapper and the vehicle repository. get() reads all three providers and passes the
 * values to newInstance, so each call yields a new use case.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadSubscriptionPackageUseCase_Factory implements Factory<LoadSubscriptionPackageUseCase> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public LoadSubscriptionPackageUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.subscriptionPackageMapperProvider = subscriptionPackageMapperProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  // Nothing is cached. Two get() calls produce two use cases, even if the providers return the
  // same repository objects.
  @Override
  public LoadSubscriptionPackageUseCase get() {
    return newInstance(subscriptionsRepositoryProvider.get(), subscriptionPackageMapperProvider.get(), vehicleRepositoryProvider.get());
  }

  public static LoadSubscriptionPackageUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new LoadSubscriptionPackageUseCase_Factory(subscriptionsRepositoryProvider, subscriptionPackageMapperProvider, vehicleRepositoryProvider);
  }

  // Usable directly when the dependencies are already at hand. DaggerSubscriptionDetailComponent
  // calls the constructor with the same three arguments in the same order.
  public static LoadSubscriptionPackageUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository,
      SubscriptionPackageMapper subscriptionPackageMapper, VehicleRepository vehicleRepository) {
    return new LoadSubscriptionPackageUseCase(subscriptionsRepository, subscriptionPackageMapper, vehicleRepository);
  }
}
