/*
 * Supplies AddVehicleUrlUseCase instances. The constructor keeps providers for the auth,
 * environment and user info repositories. get() resolves all three on each call and passes them in
 * that order to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddVehicleUrlUseCase_Factory implements Factory<AddVehicleUrlUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public AddVehicleUrlUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AddVehicleUrlUseCase get() {
    // Resolves the three providers left to right and returns a new use case on each call; the
    // factory holds no instance of its own.
    return newInstance(authRepositoryProvider.get(), environmentRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static AddVehicleUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AddVehicleUrlUseCase_Factory(authRepositoryProvider, environmentRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Forwards already-resolved values unchanged, skipping the providers.
   */
  public static AddVehicleUrlUseCase newInstance(AuthRepository authRepository,
      EnvironmentRepository environmentRepository, UserInfoRepository userInfoRepository) {
    return new AddVehicleUrlUseCase(authRepository, environmentRepository, userInfoRepository);
  }
}
