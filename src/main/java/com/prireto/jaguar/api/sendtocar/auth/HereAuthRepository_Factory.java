/*
 * Creates a HereAuthRepository from a HereAuthService and a SecureStorage. get resolves the auth
 * service provider, then the storage provider, at call time and passes both to newInstance, which
 * calls the constructor. create only stores the providers, and each get returns a new repository.
 */
package com.prireto.jaguar.api.sendtocar.auth;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HereAuthRepository_Factory implements Factory<HereAuthRepository> {
  private final Provider<HereAuthService> authServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public HereAuthRepository_Factory(Provider<HereAuthService> authServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.authServiceProvider = authServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public HereAuthRepository get() {
    return newInstance(authServiceProvider.get(), secureStorageProvider.get());
  }

  public static HereAuthRepository_Factory create(Provider<HereAuthService> authServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new HereAuthRepository_Factory(authServiceProvider, secureStorageProvider);
  }

  // Usable without a factory when both dependencies are already resolved.
  public static HereAuthRepository newInstance(HereAuthService authService,
      SecureStorage secureStorage) {
    return new HereAuthRepository(authService, secureStorage);
  }
}
