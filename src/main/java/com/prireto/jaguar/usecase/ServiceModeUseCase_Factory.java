/*
 * Lets Dagger build ServiceModeUseCase from providers of the feature-toggle repository, the
 * vehicle repository and a scheduler. They are taken in that order, which matches the use case's
 * constructor rather than its field order.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModeUseCase_Factory implements Factory<ServiceModeUseCase> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ServiceModeUseCase_Factory(Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServiceModeUseCase get() {
    // The factory keeps no instance, so each call constructs a new ServiceModeUseCase.
    // Single-instance behaviour for its @Singleton annotation has to be supplied by whatever holds
    // this factory.
    return newInstance(featureToggleRepositoryProvider.get(), vehicleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ServiceModeUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ServiceModeUseCase_Factory(featureToggleRepositoryProvider, vehicleRepositoryProvider, schedulerProvider);
  }

  /**
   * The Scheduler arrives without a qualifier here; which instance fills the computation-named
   * constructor parameter is decided by the binding behind schedulerProvider.
   */
  public static ServiceModeUseCase newInstance(FeatureToggleRepository featureToggleRepository,
      VehicleRepository vehicleRepository, Scheduler scheduler) {
    return new ServiceModeUseCase(featureToggleRepository, vehicleRepository, scheduler);
  }
}
