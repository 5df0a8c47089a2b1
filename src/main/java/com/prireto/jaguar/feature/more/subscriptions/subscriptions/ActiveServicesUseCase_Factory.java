/*
 * Builds ActiveServicesUseCase objects through Dagger's Factory interface. It draws on six
 * providers: two repositories of subscription and vehicle data, a feature toggle repository, an
 * expiry status resolver and two availability use cases. The constructor and create only store the
 * providers. get() resolves each one once and hands the values to newInstance. Because newInstance
 * is static, a caller that already holds the six dependencies can build the use case without any
 * providers.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveServicesUseCase_Factory implements Factory<ActiveServicesUseCase> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider;

  private final Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider;

  /**
   * The providers are stored as given, with no checks. A null provider therefore only fails, with
   * a NullPointerException, once get() runs.
   */
  public ActiveServicesUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.expiryStatusResolverProvider = expiryStatusResolverProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.wauaAvailabilityUseCaseProvider = wauaAvailabilityUseCaseProvider;
    this.cacMarketAvailabilityUseCaseProvider = cacMarketAvailabilityUseCaseProvider;
  }

  @Override
  public ActiveServicesUseCase get() {
    // Each call builds a new ActiveServicesUseCase and the factory caches nothing. Whether the
    // dependencies are shared between use cases depends only on what each provider returns.
    return newInstance(subscriptionsRepositoryProvider.get(), expiryStatusResolverProvider.get(), featureToggleRepositoryProvider.get(), vehicleRepositoryProvider.get(), wauaAvailabilityUseCaseProvider.get(), cacMarketAvailabilityUseCaseProvider.get());
  }

  /**
   * Gives the same result as the public constructor, with the providers in the same order.
   */
  public static ActiveServicesUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider) {
    return new ActiveServicesUseCase_Factory(subscriptionsRepositoryProvider, expiryStatusResolverProvider, featureToggleRepositoryProvider, vehicleRepositoryProvider, wauaAvailabilityUseCaseProvider, cacMarketAvailabilityUseCaseProvider);
  }

  /**
   * All six parameters have distinct types, so the compiler rejects a swapped pair. The order must
   * still match ActiveServicesUseCase's constructor.
   */
  public static ActiveServicesUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository,
      SubscriptionPackageExpiryStatusResolver expiryStatusResolver,
      FeatureToggleRepository featureToggleRepository, VehicleRepository vehicleRepository,
      WauaAvailabilityUseCase wauaAvailabilityUseCase,
      CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase) {
    return new ActiveServicesUseCase(subscriptionsRepository, expiryStatusResolver, featureToggleRepository, vehicleRepository, wauaAvailabilityUseCase, cacMarketAvailabilityUseCase);
  }
}
