/*
 * Builds RemoteWarningsUseCase objects for Dagger from five providers. The constructor and create
 * only store the providers, and nothing is resolved until get() runs. get() asks each provider for
 * its value and hands the five results to newInstance, which calls the use case constructor
 * directly. So every get() call yields a new use case, even if the providers return shared
 * dependencies.
 */
package com.prireto.jaguar.usecase.remote.warnings;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteWarningsUseCase_Factory implements Factory<RemoteWarningsUseCase> {
  // The providers are kept unresolved, so each dependency is looked up on every get() call rather
  // than once when the factory is built.
  private final Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  public RemoteWarningsUseCase_Factory(
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    this.remoteWarningsRepositoryProvider = remoteWarningsRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in order: warnings
  // repository, vehicle repository, auth, active services, vehicle type. If one throws, the later
  // ones are not called and no use case is created.
  @Override
  public RemoteWarningsUseCase get() {
    return newInstance(remoteWarningsRepositoryProvider.get(), vehicleRepositoryProvider.get(), authRepositoryProvider.get(), activeServicesUseCaseProvider.get(), vehicleTypeUseCaseProvider.get());
  }

  public static RemoteWarningsUseCase_Factory create(
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider) {
    return new RemoteWarningsUseCase_Factory(remoteWarningsRepositoryProvider, vehicleRepositoryProvider, authRepositoryProvider, activeServicesUseCaseProvider, vehicleTypeUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so callers holding the objects can build the use
  // case without providers; the argument order must match the RemoteWarningsUseCase constructor
  // exactly.
  public static RemoteWarningsUseCase newInstance(RemoteWarningsRepository remoteWarningsRepository,
      VehicleRepository vehicleRepository, AuthRepository authRepository,
      ActiveServicesUseCase activeServicesUseCase, VehicleTypeUseCase vehicleTypeUseCase) {
    return new RemoteWarningsUseCase(remoteWarningsRepository, vehicleRepository, authRepository, activeServicesUseCase, vehicleTypeUseCase);
  }
}
