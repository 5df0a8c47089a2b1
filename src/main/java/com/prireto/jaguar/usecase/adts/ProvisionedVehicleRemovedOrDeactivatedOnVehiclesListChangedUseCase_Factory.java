/*
 * Supplies ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase instances. The
 * constructor keeps providers for the vehicle repository and the feature toggle repository. get()
 * resolves both on each call and passes them, vehicle repository first, to newInstance, which
 * calls the use case constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory implements Factory<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Stores the providers only; neither dependency is requested until get() runs.
   */
  public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase get() {
    // Each call resolves both providers again and builds a new use case; this factory caches
    // nothing.
    return newInstance(vehicleRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory(vehicleRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Forwards the two resolved values unchanged in constructor order, skipping the providers.
   */
  public static ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase newInstance(
      VehicleRepository vehicleRepository, FeatureToggleRepository featureToggleRepository) {
    return new ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(vehicleRepository, featureToggleRepository);
  }
}
