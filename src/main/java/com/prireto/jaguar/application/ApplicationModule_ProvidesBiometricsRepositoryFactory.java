/*
 * Assembles a BiometricsRepository for the Dagger graph from six inputs: the biometrics service,
 * the application monitor, secure storage, the auth repository, feature toggles and local user
 * settings. get() resolves each provider in that order and hands the values to
 * ApplicationModule.providesBiometricsRepository. The module method's return value is checked for
 * null before it is passed on. create and the public constructor both only store the module and
 * the providers, so nothing is resolved until get() runs.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.feature.pin.BiometricsRepository;
import com.prireto.jaguar.feature.pin.BiometricsService;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesBiometricsRepositoryFactory implements Factory<BiometricsRepository> {
  private final ApplicationModule module;

  /**
   * The six provider fields match the module method's parameters one to one. Adding a dependency
   * there means adding a field, a constructor parameter and a create parameter, plus an argument
   * in both get() and the static method.
   */
  private final Provider<BiometricsService> biometricsServiceProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  public ApplicationModule_ProvidesBiometricsRepositoryFactory(ApplicationModule module,
      Provider<BiometricsService> biometricsServiceProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider) {
    this.module = module;
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.localUserSettingsRepositoryProvider = localUserSettingsRepositoryProvider;
  }

  @Override
  public BiometricsRepository get() {
    // All six providers are resolved before the module method runs. An exception from any of them
    // escapes here, the providers after the failing one are not queried, and the repository is
    // never built.
    return providesBiometricsRepository(module, biometricsServiceProvider.get(), applicationMonitorProvider.get(), secureStorageProvider.get(), authRepositoryProvider.get(), featureToggleRepositoryProvider.get(), localUserSettingsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesBiometricsRepositoryFactory create(
      ApplicationModule module, Provider<BiometricsService> biometricsServiceProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider) {
    return new ApplicationModule_ProvidesBiometricsRepositoryFactory(module, biometricsServiceProvider, applicationMonitorProvider, secureStorageProvider, authRepositoryProvider, featureToggleRepositoryProvider, localUserSettingsRepositoryProvider);
  }

  public static BiometricsRepository providesBiometricsRepository(ApplicationModule instance,
      BiometricsService biometricsService, ApplicationMonitor applicationMonitor,
      SecureStorage secureStorage, AuthRepository authRepository,
      FeatureToggleRepository featureToggleRepository,
      LocalUserSettingsRepository localUserSettingsRepository) {
    // Static form that accepts resolved instances. It adds only the null check on the module's
    // return value, which throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesBiometricsRepository(biometricsService, applicationMonitor, secureStorage, authRepository, featureToggleRepository, localUserSettingsRepository));
  }
}
