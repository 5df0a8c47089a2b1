/*
 * Builds SignInActionUseCase for Dagger from an AuthRepository provider and a
 * FeatureToggleRepository provider. get() resolves both and passes them, auth first, through
 * newInstance to the constructor.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInActionUseCase_Factory implements Factory<SignInActionUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Only stores the two providers. Nothing is resolved until get(), so a failing provider fails
   * only when a use case is requested.
   */
  public SignInActionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public SignInActionUseCase get() {
    // The auth repository is resolved before the feature toggle repository, following Java's
    // left-to-right argument order, and a new use case is returned each time.
    return newInstance(authRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static SignInActionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new SignInActionUseCase_Factory(authRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static SignInActionUseCase newInstance(AuthRepository authRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new SignInActionUseCase(authRepository, featureToggleRepository);
  }
}
