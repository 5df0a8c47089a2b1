/*
 * Builds the warnings repository from five providers, asking each for its dependency only when get
 * runs. get constructs a new repository every time, and each construction subscribes to sign-in,
 * vehicle and visibility events, so a single shared instance depends on a caller that caches the
 * result. The static newInstance serves callers that already hold the values, and create wraps
 * ready providers in a factory.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteWarningsRepository_Factory implements Factory<RemoteWarningsRepository> {
  // Each provider is stored as given and queried only inside get, so creating the factory builds
  // nothing.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RemoteWarningsRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteWarningsRepository get() {
    // The arguments follow the constructor's order: auth repository, vehicle repository, secure
    // storage, application monitor, scheduler; the constructor expects the scheduler under the
    // "io" name.
    return newInstance(authRepositoryProvider.get(), vehicleRepositoryProvider.get(), secureStorageProvider.get(), applicationMonitorProvider.get(), schedulerProvider.get());
  }

  public static RemoteWarningsRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RemoteWarningsRepository_Factory(authRepositoryProvider, vehicleRepositoryProvider, secureStorageProvider, applicationMonitorProvider, schedulerProvider);
  }

  public static RemoteWarningsRepository newInstance(AuthRepository authRepository,
      VehicleRepository vehicleRepository, SecureStorage secureStorage,
      ApplicationMonitor applicationMonitor, Scheduler scheduler) {
    return new RemoteWarningsRepository(authRepository, vehicleRepository, secureStorage, applicationMonitor, scheduler);
  }
}
