/*
 * Constructs FOHAvailabilityUseCase objects for Dagger by combining vehicle, user-info and
 * feature-toggle repositories. The providers are captured at construction and resolved only inside
 * get(), which passes the three values to newInstance() for the actual constructor call. The same
 * use case type is a dependency of SelectableClimateCapabilityVehicleUseCase, whose factory
 * receives it through a provider.
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FOHAvailabilityUseCase_Factory implements Factory<FOHAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public FOHAvailabilityUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public FOHAvailabilityUseCase get() {
    // The providers are queried left to right: vehicle, then user info, then feature toggles. Each
    // call returns a new use case, and nothing is cached in this class.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static FOHAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new FOHAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * A constructor pass-through for callers that already hold the three repositories.
   */
  public static FOHAvailabilityUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, FeatureToggleRepository featureToggleRepository) {
    return new FOHAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
