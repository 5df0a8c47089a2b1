/*
 * Assembles PrioritizedClimateUseCase objects for Dagger from three providers: active services,
 * vehicle type and climate selection. The constructor only stores the providers and nothing is
 * resolved until get(). get() then asks each provider for a value and passes all three to
 * newInstance(), in the same order the use case constructor takes them.
 */
package com.prireto.jaguar.usecase.climate;

import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrioritizedClimateUseCase_Factory implements Factory<PrioritizedClimateUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeProvider;

  private final Provider<SelectClimateUseCase> selectClimateProvider;

  public PrioritizedClimateUseCase_Factory(Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<VehicleTypeUseCase> vehicleTypeProvider,
      Provider<SelectClimateUseCase> selectClimateProvider) {
    this.activeServicesProvider = activeServicesProvider;
    this.vehicleTypeProvider = vehicleTypeProvider;
    this.selectClimateProvider = selectClimateProvider;
  }

  @Override
  public PrioritizedClimateUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order: active
    // services, then vehicle type, then select-climate. A new use case is built on each call.
    return newInstance(activeServicesProvider.get(), vehicleTypeProvider.get(), selectClimateProvider.get());
  }

  public static PrioritizedClimateUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesProvider,
      Provider<VehicleTypeUseCase> vehicleTypeProvider,
      Provider<SelectClimateUseCase> selectClimateProvider) {
    return new PrioritizedClimateUseCase_Factory(activeServicesProvider, vehicleTypeProvider, selectClimateProvider);
  }

  public static PrioritizedClimateUseCase newInstance(ActiveServicesUseCase activeServicesUseCase,
      VehicleTypeUseCase vehicleTypeUseCase, SelectClimateUseCase selectClimateUseCase) {
    return new PrioritizedClimateUseCase(activeServicesUseCase, vehicleTypeUseCase, selectClimateUseCase);
  }
}
