/*
 * Dagger factory for ChargeRateUseCase that holds providers for the user info, vehicle and feature
 * toggle repositories. create() only stores them. get() resolves all three and builds the use case
 * through newInstance, so each get() returns a new object; the factory does no caching despite the
 * singleton annotation on the use case.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargeRateUseCase_Factory implements Factory<ChargeRateUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public ChargeRateUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public ChargeRateUseCase get() {
    // Providers are resolved in constructor order: user info, vehicle, then feature toggle
    // repository.
    return newInstance(userInfoRepositoryProvider.get(), vehicleRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no repository is created until get() runs.
   */
  public static ChargeRateUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ChargeRateUseCase_Factory(userInfoRepositoryProvider, vehicleRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Direct constructor call for already-resolved repositories. Its parameter order must match the
   * ChargeRateUseCase constructor.
   */
  public static ChargeRateUseCase newInstance(UserInfoRepository userInfoRepository,
      VehicleRepository vehicleRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new ChargeRateUseCase(userInfoRepository, vehicleRepository, featureToggleRepository);
  }
}
