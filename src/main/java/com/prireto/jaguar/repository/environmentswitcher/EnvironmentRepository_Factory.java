/*
 * Dagger factory for EnvironmentRepository. get() asks both providers for dependencies and runs
 * the constructor, which immediately reads environments.json and secure storage and may emit the
 * selected environment. create() builds the factory from providers, and newInstance() skips them
 * for callers that already hold the dependencies.
 */
package com.prireto.jaguar.repository.environmentswitcher;

import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.AssetsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EnvironmentRepository_Factory implements Factory<EnvironmentRepository> {
  private final Provider<AssetsManager> managerProvider;

  private final Provider<SecureStorage> storageProvider;

  public EnvironmentRepository_Factory(Provider<AssetsManager> managerProvider,
      Provider<SecureStorage> storageProvider) {
    this.managerProvider = managerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // Each call constructs a new repository and reloads the environments; nothing here caches the
    // result.
    return newInstance(managerProvider.get(), storageProvider.get());
  }

  public static EnvironmentRepository_Factory create(Provider<AssetsManager> managerProvider,
      Provider<SecureStorage> storageProvider) {
    return new EnvironmentRepository_Factory(managerProvider, storageProvider);
  }

  public static EnvironmentRepository newInstance(AssetsManager assetsManager,
      SecureStorage secureStorage) {
    return new EnvironmentRepository(assetsManager, secureStorage);
  }
}
