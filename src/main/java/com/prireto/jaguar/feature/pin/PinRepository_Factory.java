/*
 * Supplies PinRepository objects to a Dagger component by holding one Provider for each of the
 * seven constructor dependencies. The component obtains the factory through create or the
 * constructor, and each call to get resolves every provider at that moment and hands the results
 * to newInstance, which calls the PinRepository constructor. Nothing is cached here, so each get
 * builds a separate PinRepository. Callers that already hold resolved dependencies can call
 * newInstance directly and skip the providers.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.api.pin.ChangePinService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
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
public final class PinRepository_Factory implements Factory<PinRepository> {
  // Providers are kept instead of resolved values so each dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<ApplicationMonitor> monitorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<BiometricsRepository> biometricsRepositoryProvider;

  private final Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private final Provider<ChangePinService> changePinServiceProvider;

  // Only stores the providers; no dependency is resolved here, so building the factory cannot fail
  // on a dependency.
  public PinRepository_Factory(Provider<ApplicationMonitor> monitorProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<ChangePinService> changePinServiceProvider) {
    this.monitorProvider = monitorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.storageProvider = storageProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.biometricsRepositoryProvider = biometricsRepositoryProvider;
    this.localUserSettingsRepositoryProvider = localUserSettingsRepositoryProvider;
    this.changePinServiceProvider = changePinServiceProvider;
  }

  @Override
  public PinRepository get() {
    // Each provider is queried exactly once per call, in constructor parameter order; if one
    // throws, no PinRepository is created.
    return newInstance(monitorProvider.get(), authRepositoryProvider.get(), storageProvider.get(), vehicleRepositoryProvider.get(), biometricsRepositoryProvider.get(), localUserSettingsRepositoryProvider.get(), changePinServiceProvider.get());
  }

  public static PinRepository_Factory create(Provider<ApplicationMonitor> monitorProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<BiometricsRepository> biometricsRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<ChangePinService> changePinServiceProvider) {
    // Static equivalent of the constructor, taking the same providers in the same order.
    return new PinRepository_Factory(monitorProvider, authRepositoryProvider, storageProvider, vehicleRepositoryProvider, biometricsRepositoryProvider, localUserSettingsRepositoryProvider, changePinServiceProvider);
  }

  public static PinRepository newInstance(ApplicationMonitor monitor,
      AuthRepository authRepository, SecureStorage storage, VehicleRepository vehicleRepository,
      BiometricsRepository biometricsRepository,
      LocalUserSettingsRepository localUserSettingsRepository, ChangePinService changePinService) {
    // Shared by get and by direct callers, so both paths build PinRepository with identical
    // argument order.
    return new PinRepository(monitor, authRepository, storage, vehicleRepository, biometricsRepository, localUserSettingsRepository, changePinService);
  }
}
