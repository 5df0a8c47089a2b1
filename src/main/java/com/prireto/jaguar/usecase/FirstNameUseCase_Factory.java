/*
 * Dagger factory that creates a FirstNameUseCase from a UserInfoRepository provider, looking the
 * repository up only when get() runs.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirstNameUseCase_Factory implements Factory<FirstNameUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FirstNameUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Every call asks the provider again and builds a new use case, so whether the repository is
   * shared depends on the provider's scope.
   */
  @Override
  public FirstNameUseCase get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static FirstNameUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new FirstNameUseCase_Factory(userInfoRepositoryProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a repository.
   */
  public static FirstNameUseCase newInstance(UserInfoRepository userInfoRepository) {
    return new FirstNameUseCase(userInfoRepository);
  }
}
