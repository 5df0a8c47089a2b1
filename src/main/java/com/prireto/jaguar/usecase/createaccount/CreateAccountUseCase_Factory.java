/*
 * Builds CreateAccountUseCase objects from an auth repository and a feature-toggle repository,
 * which are supplied through providers. The constructor stores the providers, and each get() pulls
 * one value from each and hands them to newInstance, which calls the use case constructor.
 */
package com.prireto.jaguar.usecase.createaccount;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Stores the providers only, so building the factory builds no dependency until get() is called.
   */
  public CreateAccountUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Each call yields a new use case, and the providers are asked in argument order, auth first.
    return newInstance(authRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static CreateAccountUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new CreateAccountUseCase_Factory(authRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static CreateAccountUseCase newInstance(AuthRepository authRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new CreateAccountUseCase(authRepository, featureToggleRepository);
  }
}
