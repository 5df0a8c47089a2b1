package com.prireto.jaguar.feature.settings;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalUserSettingsRepository_Factory implements Factory<LocalUserSettingsRepository> {
  private final Provider<SecureStorage> secureStorageProvider;

  public LocalUserSettingsRepository_Factory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public LocalUserSettingsRepository get() {
    return newInstance(secureStorageProvider.get());
  }

  public static LocalUserSettingsRepository_Factory create(Provider<SecureStorage> secureStorageProvider) {
    return new LocalUserSettingsRepository_Factory(secureStorageProvider);
  }

  public static LocalUserSettingsRepository newInstance(SecureStorage secureStorage) {
    return new LocalUserSettingsRepository(secureStorage);
  }
}
