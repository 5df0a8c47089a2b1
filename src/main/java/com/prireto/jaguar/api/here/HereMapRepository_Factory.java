/*
 * Dagger factory for HereMapRepository, whose only dependency is SecureStorage. get() resolves the
 * storage provider and hands it to newInstance(), which calls the constructor, and create() builds
 * the factory for the component.
 */
package com.prireto.jaguar.api.here;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HereMapRepository_Factory implements Factory<HereMapRepository> {
  private final Provider<SecureStorage> secureStorageProvider;

  public HereMapRepository_Factory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public HereMapRepository get() {
    // Builds a new repository per call; no caching happens in this factory.
    return newInstance(secureStorageProvider.get());
  }

  public static HereMapRepository_Factory create(Provider<SecureStorage> secureStorageProvider) {
    return new HereMapRepository_Factory(secureStorageProvider);
  }

  public static HereMapRepository newInstance(SecureStorage secureStorage) {
    return new HereMapRepository(secureStorage);
  }
}
