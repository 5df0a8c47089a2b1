/*
 * Supplies TransportModeUseCase instances. The constructor keeps providers for the feature toggle
 * repository, the vehicle repository and a scheduler. get() resolves all three on each call and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class TransportModeUseCase_Factory implements Factory<TransportModeUseCase> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TransportModeUseCase_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TransportModeUseCase get() {
    // Each call yields a new TransportModeUseCase built from freshly resolved providers; this
    // factory caches nothing.
    return newInstance(featureToggleRepositoryProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static TransportModeUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new TransportModeUseCase_Factory(featureToggleRepositoryProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  public static TransportModeUseCase newInstance(FeatureToggleRepository featureToggleRepository,
      VehicleRepository vehicleRepository, Scheduler scheduler) {
    return new TransportModeUseCase(featureToggleRepository, vehicleRepository, scheduler);
  }
}
