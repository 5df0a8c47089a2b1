/*
 * Supplies the graph's AvailableFilterUseCase, although the module method it calls is named
 * providesProductionYearAndVehicleTypeUseCase, so searches for either name lead here. get()
 * resolves the auth repository, the vehicle repository and the VehicleTypeUseCase in that order
 * and passes them to that module method. The method's result is null-checked. Nothing is stored
 * between calls apart from the module and the three providers.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.toggle.AvailableFilterUseCase;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory implements Factory<AvailableFilterUseCase> {
  private final ApplicationModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory(
      ApplicationModule module, Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  @Override
  public AvailableFilterUseCase get() {
    // The three providers are resolved left to right on every call. Any one that fails stops the
    // build before the module method is reached, and no instance is reused.
    return providesProductionYearAndVehicleTypeUseCase(module, authRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  public static ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory create(
      ApplicationModule module, Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory(module, authRepositoryProvider, vehicleRepositoryProvider, vehicleTypeUseCaseProvider);
  }

  public static AvailableFilterUseCase providesProductionYearAndVehicleTypeUseCase(
      ApplicationModule instance, AuthRepository authRepository,
      VehicleRepository vehicleRepository, VehicleTypeUseCase vehicleTypeUseCase) {
    // Static path for callers holding resolved instances. A null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesProductionYearAndVehicleTypeUseCase(authRepository, vehicleRepository, vehicleTypeUseCase));
  }
}
