/*
 * Dagger factory for GetUnmappedCacAirQualityDataUseCase, which takes a VehicleRepository and a
 * CacRepository. Both are held as providers. Its get() resolves VehicleRepository first, then
 * CacRepository, and passes them to newInstance, which calls the use case constructor in the same
 * order.
 */
package com.prireto.jaguar.usecase.cac.cacdebugmenu;

import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUnmappedCacAirQualityDataUseCase_Factory implements Factory<GetUnmappedCacAirQualityDataUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<CacRepository> cacRepositoryProvider;

  /**
   * Stores the two providers as given; neither is called until get().
   */
  public GetUnmappedCacAirQualityDataUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.cacRepositoryProvider = cacRepositoryProvider;
  }

  @Override
  public GetUnmappedCacAirQualityDataUseCase get() {
    // Each call yields a new use case. A provider that throws here propagates out of get(), and
    // CacRepository is not asked if the VehicleRepository provider fails.
    return newInstance(vehicleRepositoryProvider.get(), cacRepositoryProvider.get());
  }

  public static GetUnmappedCacAirQualityDataUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider) {
    return new GetUnmappedCacAirQualityDataUseCase_Factory(vehicleRepositoryProvider, cacRepositoryProvider);
  }

  public static GetUnmappedCacAirQualityDataUseCase newInstance(
      VehicleRepository vehicleRepository, CacRepository cacRepository) {
    return new GetUnmappedCacAirQualityDataUseCase(vehicleRepository, cacRepository);
  }
}
