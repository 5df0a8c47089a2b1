/*
 * Supplies PersonalisationAvailableUseCase objects to Dagger from three providers: the vehicle,
 * user-info and feature-toggle repositories. The providers are fixed when the factory is built,
 * either directly or through create. get asks each provider for a value only at call time and
 * passes the three values, in the same order, to newInstance, which calls the use case
 * constructor. Nothing is cached, so every get builds a new use case.
 */
package com.prireto.jaguar.feature.adts.personalisation;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalisationAvailableUseCase_Factory implements Factory<PersonalisationAvailableUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public PersonalisationAvailableUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public PersonalisationAvailableUseCase get() {
    // Each provider is asked once per call, so what comes back depends on how that provider is
    // bound, not on this factory.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static PersonalisationAvailableUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new PersonalisationAvailableUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static PersonalisationAvailableUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, FeatureToggleRepository featureToggleRepository) {
    // Lets a caller that already holds the three repositories build the use case directly, without
    // providers.
    return new PersonalisationAvailableUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
