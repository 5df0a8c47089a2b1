/*
 * Builds JourneyLoggingAvailableUseCase objects for Dagger from a VehicleRepository and a
 * FeatureToggleRepository. The constructor stores the two providers without calling them. Each
 * get() resolves both providers and passes the results to newInstance, so every call yields a new
 * use case. Whether the repositories are shared depends only on the providers supplied. create is
 * a static equivalent of the constructor.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLoggingAvailableUseCase_Factory implements Factory<JourneyLoggingAvailableUseCase> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public JourneyLoggingAvailableUseCase_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public JourneyLoggingAvailableUseCase get() {
    // Arguments go in constructor order, vehicle repository first and toggles second; both
    // providers are resolved on every call, never at factory construction.
    return newInstance(vehicleRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static JourneyLoggingAvailableUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new JourneyLoggingAvailableUseCase_Factory(vehicleRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories build the use case without going through
   * providers.
   */
  public static JourneyLoggingAvailableUseCase newInstance(VehicleRepository vehicleRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new JourneyLoggingAvailableUseCase(vehicleRepository, featureToggleRepository);
  }
}
