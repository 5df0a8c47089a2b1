/*
 * Dagger factory for InAppUpdateRepository, combining an InAppUpdateProvider, an UpdateService and
 * SecureStorage. The three Provider fields are resolved in get() only when an instance is
 * requested, then passed in constructor order through newInstance().
 */
package com.prireto.jaguar.api.inappupdate;

import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppUpdateRepository_Factory implements Factory<InAppUpdateRepository> {
  /**
   * Typed to InAppUpdateProvider, so the implementation passed in is whatever the component binds
   * to that type.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public InAppUpdateRepository_Factory(Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public InAppUpdateRepository get() {
    // Each call yields a new repository built from freshly resolved providers.
    return newInstance(inAppUpdateProvider.get(), updateServiceProvider.get(), secureStorageProvider.get());
  }

  public static InAppUpdateRepository_Factory create(
      Provider<InAppUpdateProvider> inAppUpdateProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new InAppUpdateRepository_Factory(inAppUpdateProvider, updateServiceProvider, secureStorageProvider);
  }

  /**
   * Usable without Dagger when the caller already holds all three dependencies.
   */
  public static InAppUpdateRepository newInstance(InAppUpdateProvider inAppUpdateProvider,
      UpdateService updateService, SecureStorage secureStorage) {
    return new InAppUpdateRepository(inAppUpdateProvider, updateService, secureStorage);
  }
}
