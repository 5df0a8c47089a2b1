/*
 * Builds AccountSecurityRepository instances for Dagger from two Providers, one for AuthRepository
 * and one for AccountSecurityService.
 */
package com.prireto.jaguar.api.accountsecurity;

import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountSecurityRepository_Factory implements Factory<AccountSecurityRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccountSecurityService> accountSecurityServiceProvider;

  public AccountSecurityRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountSecurityService> accountSecurityServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountSecurityServiceProvider = accountSecurityServiceProvider;
  }

  /**
   * Asks both providers for a value on every call and builds a fresh repository from them; whether
   * one instance is reused is left to the providers and the component's scoping.
   */
  @Override
  public AccountSecurityRepository get() {
    return newInstance(authRepositoryProvider.get(), accountSecurityServiceProvider.get());
  }

  public static AccountSecurityRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccountSecurityService> accountSecurityServiceProvider) {
    return new AccountSecurityRepository_Factory(authRepositoryProvider, accountSecurityServiceProvider);
  }

  /**
   * Builds a repository directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static AccountSecurityRepository newInstance(AuthRepository authRepository,
      AccountSecurityService accountSecurityService) {
    return new AccountSecurityRepository(authRepository, accountSecurityService);
  }
}
