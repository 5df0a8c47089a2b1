/*
 * Dagger Factory that builds UserInfoRepository from three providers. get() asks each provider for
 * a value and calls newInstance, which runs the repository constructor on every call, including
 * its storage reads and key-change subscriptions. create() only wraps the providers and builds
 * nothing.
 */
package com.prireto.jaguar.api.user;

import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public UserInfoRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoService> userInfoServiceProvider, Provider<SecureStorage> secureStorageProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  /**
   * Each call returns a new repository instance built from the providers' current values.
   */
  @Override public UserInfoRepository get() {
    return newInstance(authRepositoryProvider.get(), userInfoServiceProvider.get(), secureStorageProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new UserInfoRepository_Factory(authRepositoryProvider, userInfoServiceProvider,
        secureStorageProvider);
  }

  public static UserInfoRepository newInstance(AuthRepository authRepository,
      UserInfoService userInfoService, SecureStorage secureStorage) {
    return new UserInfoRepository(authRepository, userInfoService, secureStorage);
  }
}
