/*
 * Dagger factory that builds ChangePasswordRepository from an account security repository provider
 * and a user info repository provider. Both providers are kept as fields and resolved on every
 * get() call, so the factory itself holds no repository instance.
 */
package com.prireto.jaguar.api.password;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ChangePasswordRepository_Factory(
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.accountSecurityRepositoryProvider = accountSecurityRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Each call constructs a new repository; any singleton sharing must come from the component's
   * scoping, not from this method.
   */
  @Override
  public ChangePasswordRepository get() {
    return newInstance(accountSecurityRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ChangePasswordRepository_Factory(accountSecurityRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Skips the providers and calls the constructor directly, with the arguments in the same order.
   */
  public static ChangePasswordRepository newInstance(
      AccountSecurityRepository accountSecurityRepository, UserInfoRepository userInfoRepository) {
    return new ChangePasswordRepository(accountSecurityRepository, userInfoRepository);
  }
}
