/*
 * Supplies VehicleRepository objects to Dagger from twelve providers, one for each constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() asks every provider once and passes the results to newInstance, which calls the
 * repository constructor. A change to the repository's constructor must be mirrored, in the same
 * order, in the fields, both factory signatures, get() and newInstance.
 */
package com.prireto.jaguar.api.vehicle;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  // Holds the provider rather than the AuthRepository itself, so the repository is looked up only
  // when get() runs; the other eleven fields follow the same pattern.
  private final Provider<AuthRepository> authProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<FeatureToggleRepository> featureToggleProvider;

  // The subscriptions repository, expiry-status resolver and package mapper are supplied
  // separately and must stay in this order, which matches the constructor's eighth to tenth
  // parameters.
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider;

  private final Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Stores the twelve providers without calling them, so building the factory resolves no
  // dependency.
  public VehicleRepository_Factory(Provider<AuthRepository> authProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<RemoteService> remoteServiceProvider, Provider<SecureStorage> storageProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<FeatureToggleRepository> featureToggleProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.authProvider = authProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.storageProvider = storageProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.expiryStatusResolverProvider = expiryStatusResolverProvider;
    this.subscriptionPackageMapperProvider = subscriptionPackageMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VehicleRepository get() {
    // Each call resolves all twelve providers and builds a new VehicleRepository. Whether the
    // dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(authProvider.get(), userInfoRepositoryProvider.get(), vehicleServiceProvider.get(), remoteServiceProvider.get(), storageProvider.get(), apiErrorHandlerProvider.get(), featureToggleProvider.get(), subscriptionsRepositoryProvider.get(), expiryStatusResolverProvider.get(), subscriptionPackageMapperProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  // Static form of the constructor with the same parameter order.
  public static VehicleRepository_Factory create(Provider<AuthRepository> authProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<RemoteService> remoteServiceProvider, Provider<SecureStorage> storageProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<FeatureToggleRepository> featureToggleProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider,
      Provider<SubscriptionPackageMapper> subscriptionPackageMapperProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new VehicleRepository_Factory(authProvider, userInfoRepositoryProvider, vehicleServiceProvider, remoteServiceProvider, storageProvider, apiErrorHandlerProvider, featureToggleProvider, subscriptionsRepositoryProvider, expiryStatusResolverProvider, subscriptionPackageMapperProvider, analyticsProvider, schedulerProvider);
  }

  // Lets code that already holds the dependencies build the repository without providers. The
  // parameter order here is the one get() must follow.
  public static VehicleRepository newInstance(AuthRepository authRepository,
      UserInfoRepository userInfoRepository, VehicleService vehicleService,
      RemoteService remoteService, SecureStorage secureStorage,
      ApiErrorHandler apiErrorHandler, FeatureToggleRepository featureToggleRepository,
      SubscriptionsRepository subscriptionsRepository,
      SubscriptionPackageExpiryStatusResolver subscriptionPackageExpiryStatusResolver,
      SubscriptionPackageMapper subscriptionPackageMapper, Analytics analytics,
      Scheduler scheduler) {
    return new VehicleRepository(authRepository, userInfoRepository, vehicleService, remoteService, secureStorage, apiErrorHandler, featureToggleRepository, subscriptionsRepository, subscriptionPackageExpiryStatusResolver, subscriptionPackageMapper, analytics, scheduler);
  }
}
