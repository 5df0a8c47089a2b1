/*
 * Supplies AdtsAddVehicleAvailabilityUseCase instances. The constructor keeps providers for the
 * vehicle, user info and feature toggle repositories. get() resolves all three on each call and
 * passes them in that order to newInstance, which calls the use case constructor. Unlike the
 * no-vehicle variant, this use case also receives the vehicle repository.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdtsAddVehicleAvailabilityUseCase_Factory implements Factory<AdtsAddVehicleAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Stores the providers only; no dependency is requested until get() runs.
   */
  public AdtsAddVehicleAvailabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public AdtsAddVehicleAvailabilityUseCase get() {
    // Providers are resolved left to right, vehicle repository first, and a new use case is
    // returned on each call.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static AdtsAddVehicleAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new AdtsAddVehicleAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Forwards already-resolved values unchanged in constructor order, skipping the providers.
   */
  public static AdtsAddVehicleAvailabilityUseCase newInstance(
      VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new AdtsAddVehicleAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
