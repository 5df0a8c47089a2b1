/*
 * Creates LoadRenewSubscriptionModelUseCase objects from five providers. get() reads each provider
 * once per call, while newInstance serves callers that already hold the dependencies. create only
 * wraps the providers, and no dependency is resolved until get() runs.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadRenewSubscriptionModelUseCase_Factory implements Factory<LoadRenewSubscriptionModelUseCase> {
  // Providers are stored without being resolved, so values are fetched lazily on each get().
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private final Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider;

  private final Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider;

  public LoadRenewSubscriptionModelUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.eCommerceRepositoryProvider = eCommerceRepositoryProvider;
    this.loadSubscriptionPackageUseCaseProvider = loadSubscriptionPackageUseCaseProvider;
    this.expiryStatusResolverProvider = expiryStatusResolverProvider;
  }

  // Returns a new use case on every call. The five providers are read in the constructor's
  // parameter order, and any sharing of dependencies between use cases is up to those providers.
  // DaggerSubscriptionDetailComponent builds this use case by calling the constructor instead.
  @Override
  public LoadRenewSubscriptionModelUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), environmentRepositoryProvider.get(), eCommerceRepositoryProvider.get(), loadSubscriptionPackageUseCaseProvider.get(), expiryStatusResolverProvider.get());
  }

  // Static equivalent of the constructor. The providers are stored, not called.
  public static LoadRenewSubscriptionModelUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider,
      Provider<SubscriptionPackageExpiryStatusResolver> expiryStatusResolverProvider) {
    return new LoadRenewSubscriptionModelUseCase_Factory(vehicleRepositoryProvider, environmentRepositoryProvider, eCommerceRepositoryProvider, loadSubscriptionPackageUseCaseProvider, expiryStatusResolverProvider);
  }

  // Skips providers entirely and passes the given objects straight to the constructor. get()
  // delegates here, so both routes build the use case the same way.
  public static LoadRenewSubscriptionModelUseCase newInstance(VehicleRepository vehicleRepository,
      EnvironmentRepository environmentRepository, ECommerceRepository eCommerceRepository,
      LoadSubscriptionPackageUseCase loadSubscriptionPackageUseCase,
      SubscriptionPackageExpiryStatusResolver expiryStatusResolver) {
    return new LoadRenewSubscriptionModelUseCase(vehicleRepository, environmentRepository, eCommerceRepository, loadSubscriptionPackageUseCase, expiryStatusResolver);
  }
}
