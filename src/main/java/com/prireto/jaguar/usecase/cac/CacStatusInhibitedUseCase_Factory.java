/*
 * Builds CacStatusInhibitedUseCase objects for Dagger's graph. The constructor keeps two
 * providers, and get() pulls one GetCacStatusUseCase and one VehicleTypeUseCase from them. It then
 * hands both to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacStatusInhibitedUseCase_Factory implements Factory<CacStatusInhibitedUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public CacStatusInhibitedUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  @Override
  public CacStatusInhibitedUseCase get() {
    // Java evaluates arguments left to right, so GetCacStatusUseCase is fetched first. Whether
    // each call yields a fresh or a shared object is up to the provider.
    return newInstance(getCacStatusUseCaseProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  public static CacStatusInhibitedUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new CacStatusInhibitedUseCase_Factory(getCacStatusUseCaseProvider, vehicleTypeUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the use case without any
   * provider.
   */
  public static CacStatusInhibitedUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase,
      VehicleTypeUseCase vehicleTypeUseCase) {
    return new CacStatusInhibitedUseCase(getCacStatusUseCase, vehicleTypeUseCase);
  }
}
