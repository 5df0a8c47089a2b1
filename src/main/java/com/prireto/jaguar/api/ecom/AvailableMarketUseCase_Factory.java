/*
 * Dagger factory that builds AvailableMarketUseCase from an e-commerce repository provider and a
 * vehicle repository provider. The static create method wraps the providers in a factory, and
 * newInstance builds the use case directly from ready dependencies.
 */
package com.prireto.jaguar.api.ecom;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableMarketUseCase_Factory implements Factory<AvailableMarketUseCase> {
  private final Provider<ECommerceRepository> ecommerceRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public AvailableMarketUseCase_Factory(
      Provider<ECommerceRepository> ecommerceRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.ecommerceRepositoryProvider = ecommerceRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public AvailableMarketUseCase get() {
    // Both providers are queried on every get() call, not when the factory is built, so each call
    // reflects whatever scoping those providers apply.
    return newInstance(ecommerceRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static AvailableMarketUseCase_Factory create(
      Provider<ECommerceRepository> ecommerceRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new AvailableMarketUseCase_Factory(ecommerceRepositoryProvider, vehicleRepositoryProvider);
  }

  public static AvailableMarketUseCase newInstance(ECommerceRepository ecommerceRepository,
      VehicleRepository vehicleRepository) {
    return new AvailableMarketUseCase(ecommerceRepository, vehicleRepository);
  }
}
