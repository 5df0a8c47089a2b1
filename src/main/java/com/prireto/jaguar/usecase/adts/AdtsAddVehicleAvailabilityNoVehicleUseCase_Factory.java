/*
 * Supplies AdtsAddVehicleAvailabilityNoVehicleUseCase instances. get() resolves the user info
 * repository provider and then the feature toggle repository provider, and passes both to
 * newInstance, which calls the use case constructor with them in that order.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory implements Factory<AdtsAddVehicleAvailabilityNoVehicleUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Keeps the two providers without resolving them, so building the factory requests no
   * dependency.
   */
  public AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public AdtsAddVehicleAvailabilityNoVehicleUseCase get() {
    // A new use case is built on every call; this factory caches nothing.
    return newInstance(userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory(userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Forwards the two resolved values unchanged, skipping the providers.
   */
  public static AdtsAddVehicleAvailabilityNoVehicleUseCase newInstance(
      UserInfoRepository userInfoRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new AdtsAddVehicleAvailabilityNoVehicleUseCase(userInfoRepository, featureToggleRepository);
  }
}
