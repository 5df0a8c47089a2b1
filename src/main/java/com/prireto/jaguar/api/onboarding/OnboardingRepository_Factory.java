/*
 * Dagger factory for OnboardingRepository, whose only dependency is secure storage. get() reads
 * the provider and builds a new repository on each call.
 */
package com.prireto.jaguar.api.onboarding;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<SecureStorage> secureStorageProvider;

  public OnboardingRepository_Factory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public OnboardingRepository get() {
    return newInstance(secureStorageProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the dependency-free factories, there is no shared
   * instance, because each factory holds its own provider.
   */
  public static OnboardingRepository_Factory create(Provider<SecureStorage> secureStorageProvider) {
    return new OnboardingRepository_Factory(secureStorageProvider);
  }

  public static OnboardingRepository newInstance(SecureStorage secureStorage) {
    return new OnboardingRepository(secureStorage);
  }
}
