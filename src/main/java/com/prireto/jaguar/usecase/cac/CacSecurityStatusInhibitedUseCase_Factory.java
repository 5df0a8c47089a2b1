/*
 * Builds CacSecurityStatusInhibitedUseCase objects from a GetCacStatusUseCase provider and a
 * VehicleRepository provider. Each get() resolves both, status use case first, and passes them to
 * newInstance for a new use case.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacSecurityStatusInhibitedUseCase_Factory implements Factory<CacSecurityStatusInhibitedUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public CacSecurityStatusInhibitedUseCase_Factory(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    // Stored for later; the status use case is not requested until get() runs.
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public CacSecurityStatusInhibitedUseCase get() {
    // A failure in the status provider stops the call before the vehicle repository is asked for.
    return newInstance(getCacStatusUseCaseProvider.get(), vehicleRepositoryProvider.get());
  }

  public static CacSecurityStatusInhibitedUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new CacSecurityStatusInhibitedUseCase_Factory(getCacStatusUseCaseProvider, vehicleRepositoryProvider);
  }

  /**
   * Construction from ready values; the status use case comes first, as in the use case
   * constructor.
   */
  public static CacSecurityStatusInhibitedUseCase newInstance(
      GetCacStatusUseCase getCacStatusUseCase, VehicleRepository vehicleRepository) {
    return new CacSecurityStatusInhibitedUseCase(getCacStatusUseCase, vehicleRepository);
  }
}
