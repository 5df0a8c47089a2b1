/*
 * Creates CacAvailabilityUseCase objects from four providers: a market availability use case, the
 * vehicle repository, the subscriptions repository and a subscription package expiry status
 * resolver. The constructor and create only store them; each get() resolves all four in
 * declaration order and passes them to newInstance. A new use case object is returned on every
 * call.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacAvailabilityUseCase_Factory implements Factory<CacAvailabilityUseCase> {
  /**
   * A CacMarketAvailabilityUseCase_Factory fits here, since it implements
   * Factory<CacMarketAvailabilityUseCase>; in that case each get() here also resolves that
   * factory's three repositories.
   */
  private final Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  /**
   * The expiry status resolver is injected like the repositories, so the use case never creates
   * one itself.
   */
  private final Provider<SubscriptionPackageExpiryStatusResolver> subscriptionPackageExpiryStatusResolverProvider;

  public CacAvailabilityUseCase_Factory(
      Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> subscriptionPackageExpiryStatusResolverProvider) {
    this.cacMarketAvailabilityUseCaseProvider = cacMarketAvailabilityUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.subscriptionPackageExpiryStatusResolverProvider = subscriptionPackageExpiryStatusResolverProvider;
  }

  @Override
  public CacAvailabilityUseCase get() {
    // Providers are called left to right, market availability first and the resolver last; if any
    // throws, the later ones are skipped and no use case is built.
    return newInstance(cacMarketAvailabilityUseCaseProvider.get(), vehicleRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), subscriptionPackageExpiryStatusResolverProvider.get());
  }

  public static CacAvailabilityUseCase_Factory create(
      Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> subscriptionPackageExpiryStatusResolverProvider) {
    return new CacAvailabilityUseCase_Factory(cacMarketAvailabilityUseCaseProvider, vehicleRepositoryProvider, subscriptionsRepositoryProvider, subscriptionPackageExpiryStatusResolverProvider);
  }

  /**
   * Constructs the use case from resolved dependencies without providers; parameter order mirrors
   * the use case constructor.
   */
  public static CacAvailabilityUseCase newInstance(
      CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase,
      VehicleRepository vehicleRepository, SubscriptionsRepository subscriptionsRepository,
      SubscriptionPackageExpiryStatusResolver subscriptionPackageExpiryStatusResolver) {
    return new CacAvailabilityUseCase(cacMarketAvailabilityUseCase, vehicleRepository, subscriptionsRepository, subscriptionPackageExpiryStatusResolver);
  }
}
