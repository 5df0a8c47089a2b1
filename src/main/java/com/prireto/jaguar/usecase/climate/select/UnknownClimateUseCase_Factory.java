/*
 * Builds UnknownClimateUseCase objects for Dagger from providers of ActiveServicesUseCase and
 * VehicleTypeUseCase. PrioritizedClimateUseCase_Factory uses the same pair and adds a
 * select-climate dependency. get() resolves both and passes them to newInstance().
 */
package com.prireto.jaguar.usecase.climate.select;

import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnknownClimateUseCase_Factory implements Factory<UnknownClimateUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeProvider;

  public UnknownClimateUseCase_Factory(Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<VehicleTypeUseCase> vehicleTypeProvider) {
    this.activeServicesProvider = activeServicesProvider;
    this.vehicleTypeProvider = vehicleTypeProvider;
  }

  @Override
  public UnknownClimateUseCase get() {
    // Active services is requested first, then vehicle type, and a new use case is returned on
    // each call.
    return newInstance(activeServicesProvider.get(), vehicleTypeProvider.get());
  }

  public static UnknownClimateUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<VehicleTypeUseCase> vehicleTypeProvider) {
    return new UnknownClimateUseCase_Factory(activeServicesProvider, vehicleTypeProvider);
  }

  /**
   * Direct construction from concrete dependencies, with no provider involved.
   */
  public static UnknownClimateUseCase newInstance(ActiveServicesUseCase activeServicesUseCase,
      VehicleTypeUseCase vehicleTypeUseCase) {
    return new UnknownClimateUseCase(activeServicesUseCase, vehicleTypeUseCase);
  }
}
