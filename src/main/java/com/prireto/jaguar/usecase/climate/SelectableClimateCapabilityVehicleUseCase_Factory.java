/*
 * Builds SelectableClimateCapabilityVehicleUseCase objects for Dagger from providers of
 * FOHAvailabilityUseCase, VehicleRepository and ActiveServicesUseCase. The factory holds only the
 * providers, so each get() resolves all three afresh and constructs a separate use case through
 * newInstance(). Any caching is up to the providers themselves.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectableClimateCapabilityVehicleUseCase_Factory implements Factory<SelectableClimateCapabilityVehicleUseCase> {
  /**
   * A FOHAvailabilityUseCase is constructed from vehicle, user-info and feature-toggle
   * repositories (see FOHAvailabilityUseCase_Factory), so resolving this dependency draws on those
   * repositories as well.
   */
  private final Provider<FOHAvailabilityUseCase> fohAvailabilityUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  public SelectableClimateCapabilityVehicleUseCase_Factory(
      Provider<FOHAvailabilityUseCase> fohAvailabilityUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider) {
    this.fohAvailabilityUseCaseProvider = fohAvailabilityUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
  }

  @Override
  public SelectableClimateCapabilityVehicleUseCase get() {
    // Arguments evaluate left to right, so the providers are queried in this order: FOH
    // availability, then vehicle repository, then active services.
    return newInstance(fohAvailabilityUseCaseProvider.get(), vehicleRepositoryProvider.get(), activeServicesUseCaseProvider.get());
  }

  public static SelectableClimateCapabilityVehicleUseCase_Factory create(
      Provider<FOHAvailabilityUseCase> fohAvailabilityUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider) {
    return new SelectableClimateCapabilityVehicleUseCase_Factory(fohAvailabilityUseCaseProvider, vehicleRepositoryProvider, activeServicesUseCaseProvider);
  }

  /**
   * A plain pass-through to the constructor, in the same parameter order, for callers that already
   * hold the three dependencies.
   */
  public static SelectableClimateCapabilityVehicleUseCase newInstance(
      FOHAvailabilityUseCase fohAvailabilityUseCase, VehicleRepository vehicleRepository,
      ActiveServicesUseCase activeServicesUseCase) {
    return new SelectableClimateCapabilityVehicleUseCase(fohAvailabilityUseCase, vehicleRepository, activeServicesUseCase);
  }
}
