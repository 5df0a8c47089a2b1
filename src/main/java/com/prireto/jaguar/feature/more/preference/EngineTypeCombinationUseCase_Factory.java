/*
 * Dagger factory for EngineTypeCombinationUseCase: it holds providers for the vehicle-types use
 * case and the vehicle repository and, on each get(), builds a new use case from one value of
 * each.
 */
package com.prireto.jaguar.feature.more.preference;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EngineTypeCombinationUseCase_Factory implements Factory<EngineTypeCombinationUseCase> {
  private final Provider<VehicleTypesUseCase> vehicleTypesUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public EngineTypeCombinationUseCase_Factory(
      Provider<VehicleTypesUseCase> vehicleTypesUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleTypesUseCaseProvider = vehicleTypesUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  /**
   * Nothing is cached: every call queries both providers and returns a new instance.
   */
  @Override
  public EngineTypeCombinationUseCase get() {
    return newInstance(vehicleTypesUseCaseProvider.get(), vehicleRepositoryProvider.get());
  }

  public static EngineTypeCombinationUseCase_Factory create(
      Provider<VehicleTypesUseCase> vehicleTypesUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new EngineTypeCombinationUseCase_Factory(vehicleTypesUseCaseProvider, vehicleRepositoryProvider);
  }

  /**
   * Static construction path used by get() and by any generated code that already holds both
   * dependencies; the argument order follows the use case constructor.
   */
  public static EngineTypeCombinationUseCase newInstance(VehicleTypesUseCase vehicleTypesUseCase,
      VehicleRepository vehicleRepository) {
    return new EngineTypeCombinationUseCase(vehicleTypesUseCase, vehicleRepository);
  }
}
