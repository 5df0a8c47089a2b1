/*
 * Dagger factory that builds a DynamicSecretUseCase from a CloudNotifications and an
 * AuthRepository, each fetched from its Provider when get is called.
 */
package com.prireto.jaguar.api.cloudnotifications;

import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicSecretUseCase_Factory implements Factory<DynamicSecretUseCase> {
  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public DynamicSecretUseCase_Factory(Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DynamicSecretUseCase get() {
    // Each call resolves both providers and constructs a new use case through newInstance.
    return newInstance(cloudNotificationsProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point; it only stores the two providers.
   */
  public static DynamicSecretUseCase_Factory create(
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new DynamicSecretUseCase_Factory(cloudNotificationsProvider, authRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, bypassing the providers.
   */
  public static DynamicSecretUseCase newInstance(CloudNotifications cloudNotifications,
      AuthRepository authRepository) {
    return new DynamicSecretUseCase(cloudNotifications, authRepository);
  }
}
