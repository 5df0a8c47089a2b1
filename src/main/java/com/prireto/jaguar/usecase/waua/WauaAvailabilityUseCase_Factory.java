/*
 * Builds WauaAvailabilityUseCase objects for Dagger from three stored providers: vehicle, user
 * info and feature toggle repositories. The providers are kept unresolved until get() runs. get()
 * then fetches them in field order and passes them to newInstance, which alone invokes the use
 * case constructor. create returns a factory exactly as the public constructor does, and the
 * factory holds no state beyond the three final fields.
 */
package com.prireto.jaguar.usecase.waua;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WauaAvailabilityUseCase_Factory implements Factory<WauaAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Every provider must be non-null, since get() calls each one without a check and would fail
   * with NullPointerException otherwise.
   */
  public WauaAvailabilityUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public WauaAvailabilityUseCase get() {
    // The providers are resolved on each call, vehicle first and feature toggle last, so every
    // call constructs a separate use case.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static WauaAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new WauaAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Arguments reach the WauaAvailabilityUseCase constructor unchanged; direct callers must keep
   * the vehicle, user info, feature toggle order.
   */
  public static WauaAvailabilityUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, FeatureToggleRepository featureToggleRepository) {
    return new WauaAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
