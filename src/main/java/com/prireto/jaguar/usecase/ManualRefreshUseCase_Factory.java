/*
 * Dagger factory for ManualRefreshUseCase. It holds providers for the vehicle health status
 * remote-function repository and the min data repository, resolves both only when get() is called,
 * and returns a new use case each time.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ManualRefreshUseCase_Factory implements Factory<ManualRefreshUseCase> {
  private final Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  private final Provider<MinDataRepository> minDataRepositoryProvider;

  public ManualRefreshUseCase_Factory(
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider) {
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = vehicleHealthStatusRemoteFunctionRepositoryProvider;
    this.minDataRepositoryProvider = minDataRepositoryProvider;
  }

  /**
   * The health status provider is queried before the min data provider, matching the constructor's
   * parameter order.
   */
  @Override
  public ManualRefreshUseCase get() {
    return newInstance(vehicleHealthStatusRemoteFunctionRepositoryProvider.get(), minDataRepositoryProvider.get());
  }

  /**
   * Only wraps the two providers; this call creates no repository.
   */
  public static ManualRefreshUseCase_Factory create(
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider) {
    return new ManualRefreshUseCase_Factory(vehicleHealthStatusRemoteFunctionRepositoryProvider, minDataRepositoryProvider);
  }

  /**
   * For callers that already hold both repositories; nothing is cached.
   */
  public static ManualRefreshUseCase newInstance(
      VehicleHealthStatusRemoteFunctionRepository vhsRepository,
      MinDataRepository minDataRepository) {
    return new ManualRefreshUseCase(vhsRepository, minDataRepository);
  }
}
