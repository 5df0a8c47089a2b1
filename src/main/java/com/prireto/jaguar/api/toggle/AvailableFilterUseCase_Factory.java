/*
 * Dagger-generated factory for AvailableFilterUseCase. It holds one provider per constructor
 * dependency, and get resolves all three and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, and newInstance lets callers supply the
 * dependencies directly without providers.
 */
package com.prireto.jaguar.api.toggle;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableFilterUseCase_Factory implements Factory<AvailableFilterUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public AvailableFilterUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  @Override
  public AvailableFilterUseCase get() {
    // Every call builds a new use case; whether the dependencies are shared depends on what each
    // provider returns.
    return newInstance(authRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  public static AvailableFilterUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new AvailableFilterUseCase_Factory(authRepositoryProvider, vehicleRepositoryProvider, vehicleTypeUseCaseProvider);
  }

  public static AvailableFilterUseCase newInstance(AuthRepository authRepository,
      VehicleRepository vehicleRepository, VehicleTypeUseCase vehicleTypeUseCase) {
    // Arguments are passed in the order the constructor declares them: auth, vehicle, then vehicle
    // type.
    return new AvailableFilterUseCase(authRepository, vehicleRepository, vehicleTypeUseCase);
  }
}
