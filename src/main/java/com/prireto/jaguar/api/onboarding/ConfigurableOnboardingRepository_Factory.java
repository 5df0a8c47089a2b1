/*
 * Dagger factory that builds ConfigurableOnboardingRepository from three injected providers:
 * secure storage, a feature toggle receiver and an onboarding configuration mapper. The providers
 * are stored when the factory is built and are queried only when get() runs, so each repository
 * gets whatever instances those providers return at that moment.
 */
package com.prireto.jaguar.api.onboarding;

import com.prireto.jaguar.api.toggle.FeatureToggleReceiver;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurableOnboardingRepository_Factory implements Factory<ConfigurableOnboardingRepository> {
  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<FeatureToggleReceiver> featureToggleReceiverProvider;

  private final Provider<OnboardingConfigurationMapper> onboardingConfigurationMapperProvider;

  public ConfigurableOnboardingRepository_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<FeatureToggleReceiver> featureToggleReceiverProvider,
      Provider<OnboardingConfigurationMapper> onboardingConfigurationMapperProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.featureToggleReceiverProvider = featureToggleReceiverProvider;
    this.onboardingConfigurationMapperProvider = onboardingConfigurationMapperProvider;
  }

  /**
   * Resolves all three providers in constructor order and passes them to newInstance. Nothing is
   * cached here, so whether instances are shared depends on how the factory is bound.
   */
  @Override
  public ConfigurableOnboardingRepository get() {
    return newInstance(secureStorageProvider.get(), featureToggleReceiverProvider.get(), onboardingConfigurationMapperProvider.get());
  }

  public static ConfigurableOnboardingRepository_Factory create(
      Provider<SecureStorage> secureStorageProvider,
      Provider<FeatureToggleReceiver> featureToggleReceiverProvider,
      Provider<OnboardingConfigurationMapper> onboardingConfigurationMapperProvider) {
    return new ConfigurableOnboardingRepository_Factory(secureStorageProvider, featureToggleReceiverProvider, onboardingConfigurationMapperProvider);
  }

  /**
   * Calls the constructor directly and needs no providers, for callers that already hold the
   * dependencies.
   */
  public static ConfigurableOnboardingRepository newInstance(SecureStorage secureStorage,
      FeatureToggleReceiver featureToggleReceiver,
      OnboardingConfigurationMapper onboardingConfigurationMapper) {
    return new ConfigurableOnboardingRepository(secureStorage, featureToggleReceiver, onboardingConfigurationMapper);
  }
}
