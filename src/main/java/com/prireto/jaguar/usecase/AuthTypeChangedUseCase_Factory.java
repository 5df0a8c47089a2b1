/*
 * Dagger factory that creates AuthTypeChangedUseCase from an AuthRepository provider. get()
 * resolves the provider, and newInstance calls the constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthTypeChangedUseCase_Factory implements Factory<AuthTypeChangedUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthTypeChangedUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthTypeChangedUseCase get() {
    // A new use case is built on every call; the factory holds no instance.
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static AuthTypeChangedUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthTypeChangedUseCase_Factory(authRepositoryProvider);
  }

  public static AuthTypeChangedUseCase newInstance(AuthRepository authRepository) {
    return new AuthTypeChangedUseCase(authRepository);
  }
}
