/*
 * Supplies AssistanceRepository objects to Dagger from six providers, one for each constructor
 * argument, resolved only when get() runs. create() and the constructor only store the providers.
 * Each newInstance call runs the AssistanceRepository constructor, which reads stored info and
 * subscribes to auth, visibility and storage streams. Every get() on this factory therefore starts
 * those subscriptions again, unless the provider that wraps it caches the result.
 */
package com.prireto.jaguar.api.vehicle;

import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.SystemServiceRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistanceRepository_Factory implements Factory<AssistanceRepository> {
  // Holds the provider rather than the repository, so nothing is looked up until get(); the other
  // five fields follow the same pattern.
  private final Provider<AuthRepository> authProvider;

  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<ApplicationMonitor> monitorProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<SystemServiceRepository> systemServiceProvider;

  private final Provider<ActiveServicesUseCase> activeServicesProvider;

  public AssistanceRepository_Factory(Provider<AuthRepository> authProvider,
      Provider<VehicleRepository> vehicleProvider, Provider<ApplicationMonitor> monitorProvider,
      Provider<SecureStorage> storageProvider,
      Provider<SystemServiceRepository> systemServiceProvider,
      Provider<ActiveServicesUseCase> activeServicesProvider) {
    this.authProvider = authProvider;
    this.vehicleProvider = vehicleProvider;
    this.monitorProvider = monitorProvider;
    this.storageProvider = storageProvider;
    this.systemServiceProvider = systemServiceProvider;
    this.activeServicesProvider = activeServicesProvider;
  }

  @Override
  public AssistanceRepository get() {
    // ApplicationMonitor and SystemServiceRepository are resolved here even though the repository
    // keeps neither as a field. It uses them only in the streams its constructor sets up.
    return newInstance(authProvider.get(), vehicleProvider.get(), monitorProvider.get(), storageProvider.get(), systemServiceProvider.get(), activeServicesProvider.get());
  }

  public static AssistanceRepository_Factory create(Provider<AuthRepository> authProvider,
      Provider<VehicleRepository> vehicleProvider, Provider<ApplicationMonitor> monitorProvider,
      Provider<SecureStorage> storageProvider,
      Provider<SystemServiceRepository> systemServiceProvider,
      Provider<ActiveServicesUseCase> activeServicesProvider) {
    // Same argument order as the constructor; it does nothing beyond storing the providers.
    return new AssistanceRepository_Factory(authProvider, vehicleProvider, monitorProvider, storageProvider, systemServiceProvider, activeServicesProvider);
  }

  public static AssistanceRepository newInstance(AuthRepository authRepository,
      VehicleRepository vehicleRepository, ApplicationMonitor monitor, SecureStorage secureStorage,
      SystemServiceRepository systemServiceRepository,
      ActiveServicesUseCase activeServicesUseCase) {
    // Direct construction path for callers that already hold every dependency. The argument order
    // here is the one get() must follow.
    return new AssistanceRepository(authRepository, vehicleRepository, monitor, secureStorage, systemServiceRepository, activeServicesUseCase);
  }
}
