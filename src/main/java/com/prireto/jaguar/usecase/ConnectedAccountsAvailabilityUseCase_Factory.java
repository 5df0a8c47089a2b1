/*
 * Builds ConnectedAccountsAvailabilityUseCase for Dagger from three providers, for the vehicle,
 * user info and feature toggle repositories. The providers are stored at construction and resolved
 * only inside get(), and each call yields a fresh use case. create() and newInstance() are static
 * shortcuts: the first wraps providers into a factory, and the second takes already resolved
 * repositories.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectedAccountsAvailabilityUseCase_Factory implements Factory<ConnectedAccountsAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public ConnectedAccountsAvailabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  /**
   * Providers are resolved left to right, vehicle first, then user info, then feature toggle,
   * following the use case constructor's parameter list.
   */
  @Override
  public ConnectedAccountsAvailabilityUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static ConnectedAccountsAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ConnectedAccountsAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Builds without providers, for callers that already hold the repositories. Nothing is cached,
   * so each call returns a separate instance.
   */
  public static ConnectedAccountsAvailabilityUseCase newInstance(
      VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new ConnectedAccountsAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
