/*
 * Creates OnboardingMarketAvailabilityUseCase objects from three providers: a vehicle repository,
 * a user info repository and a feature toggle repository. get pulls one value from each, in that
 * order, and passes them to newInstance, which invokes the constructor. Nothing is cached, so each
 * call gives a fresh object.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingMarketAvailabilityUseCase_Factory implements Factory<OnboardingMarketAvailabilityUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that throws does so only when
   * get runs.
   */
  public OnboardingMarketAvailabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public OnboardingMarketAvailabilityUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static OnboardingMarketAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new OnboardingMarketAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * The parameter order must match the constructor, and the call in get relies on it, so changing
   * one requires changing the other.
   */
  public static OnboardingMarketAvailabilityUseCase newInstance(
      VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new OnboardingMarketAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
