/*
 * Dagger factory for AndroidPhoneRepository. create wraps a SecureStorage provider, and each get
 * call asks that provider for storage and builds a new repository from it through newInstance.
 */
package com.prireto.jaguar.repository;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidPhoneRepository_Factory implements Factory<AndroidPhoneRepository> {
  private final Provider<SecureStorage> storageProvider;

  public AndroidPhoneRepository_Factory(Provider<SecureStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AndroidPhoneRepository get() {
    return newInstance(storageProvider.get());
  }

  public static AndroidPhoneRepository_Factory create(Provider<SecureStorage> storageProvider) {
    return new AndroidPhoneRepository_Factory(storageProvider);
  }

  /**
   * Builds the repository directly from a storage instance that has already been obtained.
   */
  public static AndroidPhoneRepository newInstance(SecureStorage storage) {
    return new AndroidPhoneRepository(storage);
  }
}
