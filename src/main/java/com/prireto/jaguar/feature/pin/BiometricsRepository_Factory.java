/*
 * Builds BiometricsRepository instances for Dagger from six providers: a biometrics service, an
 * application monitor, secure storage, auth, feature toggles and local user settings. create
 * stores the providers, and get resolves each one and passes the values to newInstance, which
 * calls the constructor directly. Nothing is cached here, so every get call produces a new
 * repository.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricsRepository_Factory implements Factory<BiometricsRepository> {
  /**
   * Each provider is kept unresolved, so its value is fetched only when get runs and not when the
   * graph is wired.
   */
  private final Provider<BiometricsService> serviceProvider;

  private final Provider<ApplicationMonitor> monitorProvider;

  private final Provider<SecureStorage> storageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  public BiometricsRepository_Factory(Provider<BiometricsService> serviceProvider,
      Provider<ApplicationMonitor> monitorProvider, Provider<SecureStorage> storageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.monitorProvider = monitorProvider;
    this.storageProvider = storageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.localUserSettingsRepositoryProvider = localUserSettingsRepositoryProvider;
  }

  @Override
  public BiometricsRepository get() {
    // Calls each provider in constructor order on every invocation, so two calls yield two
    // separate BiometricsRepository objects, each built from whatever the providers return at that
    // moment.
    return newInstance(serviceProvider.get(), monitorProvider.get(), storageProvider.get(), authRepositoryProvider.get(), featureToggleRepositoryProvider.get(), localUserSettingsRepositoryProvider.get());
  }

  public static BiometricsRepository_Factory create(
      Provider<BiometricsService> serviceProvider, Provider<ApplicationMonitor> monitorProvider,
      Provider<SecureStorage> storageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider) {
    return new BiometricsRepository_Factory(serviceProvider, monitorProvider, storageProvider, authRepositoryProvider, featureToggleRepositoryProvider, localUserSettingsRepositoryProvider);
  }

  /**
   * Lets generated code or tests build the repository from ready values without going through
   * providers; the argument order must match the BiometricsRepository constructor.
   */
  public static BiometricsRepository newInstance(BiometricsService service,
      ApplicationMonitor monitor, SecureStorage storage, AuthRepository authRepository,
      FeatureToggleRepository featureToggleRepository,
      LocalUserSettingsRepository localUserSettingsRepository) {
    return new BiometricsRepository(service, monitor, storage, authRepository, featureToggleRepository, localUserSettingsRepository);
  }
}
