/*
 * Builds RemoveVehicleAvailabilityUseCase objects under Dagger's Factory contract. The
 * constructor, or the static create, stores three providers; each get() then pulls one value from
 * every provider and hands them to newInstance, which calls the use case constructor. Only the
 * three final provider fields are kept, and each get() returns a new use case object.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveVehicleAvailabilityUseCase_Factory implements Factory<RemoveVehicleAvailabilityUseCase> {
  /**
   * Read afresh on every get(). No null check is made here, so a null provider is only noticed
   * when get() calls it and throws a NullPointerException.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public RemoveVehicleAvailabilityUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public RemoveVehicleAvailabilityUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in vehicle, user
    // info, feature toggle order; if one throws, the later ones are never asked and no use case is
    // built.
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static RemoveVehicleAvailabilityUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new RemoveVehicleAvailabilityUseCase_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the use case without any
   * providers; the argument order mirrors the use case constructor.
   */
  public static RemoveVehicleAvailabilityUseCase newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, FeatureToggleRepository featureToggleRepository) {
    return new RemoveVehicleAvailabilityUseCase(vehicleRepository, userInfoRepository, featureToggleRepository);
  }
}
