/*
 * Wraps a single UserInfoRepository provider so that every get() call resolves it and constructs a
 * new ApplyUnitsUseCase, while create and newInstance offer the same construction through static
 * methods.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.user.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyUnitsUseCase_Factory implements Factory<ApplyUnitsUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ApplyUnitsUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ApplyUnitsUseCase get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static ApplyUnitsUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ApplyUnitsUseCase_Factory(userInfoRepositoryProvider);
  }

  // Bypasses the provider entirely, building the use case from a repository the caller already
  // holds.
  public static ApplyUnitsUseCase newInstance(UserInfoRepository userInfoRepository) {
    return new ApplyUnitsUseCase(userInfoRepository);
  }
}
