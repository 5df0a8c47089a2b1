/*
 * Dagger factory for RangeDetailsUseCase that keeps providers for the vehicle repository, the user
 * info repository and the vehicle type use case. Nothing is resolved at construction; each get()
 * resolves all three and returns a new use case.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RangeDetailsUseCase_Factory implements Factory<RangeDetailsUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public RangeDetailsUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  /**
   * Resolution order is vehicle repository, then user info, then vehicle type, following the
   * constructor's parameters. An exception from one provider skips the later ones.
   */
  @Override
  public RangeDetailsUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  /**
   * Only wraps the providers into a factory; no dependency is obtained here.
   */
  public static RangeDetailsUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new RangeDetailsUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, vehicleTypeUseCaseProvider);
  }

  /**
   * Builds from already resolved dependencies, for callers that do not go through providers.
   */
  public static RangeDetailsUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, VehicleTypeUseCase vtuc) {
    return new RangeDetailsUseCase(vehicleRepository, userInfoRepository, vtuc);
  }
}
