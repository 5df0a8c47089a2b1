/*
 * Creates CacMarketAvailabilityUseCase objects from vehicle, user info and feature toggle
 * repository providers. The constructor and create store the three providers, and each get()
 * resolves them in that order and passes them to newInstance. Apart from those final fields no
 * state is kept, so each call gives a new use case.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacMarketAvailabilityUseCase_Factory implements Factory<CacMarketAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The feature toggle repository is resolved on every get(), so the use case receives whatever
   * instance the provider returns at that moment.
   */
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public CacMarketAvailabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public CacMarketAvailabilityUseCase get() {
    // Arguments are evaluated left to right; an exception from an earlier provider means the later
    // ones are never asked.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static CacMarketAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new CacMarketAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Constructor shortcut for callers holding the three repositories; the order must match the use
   * case constructor.
   */
  public static CacMarketAvailabilityUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, FeatureToggleRepository featureToggleRepository) {
    return new CacMarketAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
