/*
 * Dagger factory that builds ClearConfigurableOnboardingCacheUseCase around a single
 * ConfigurableOnboardingRepository. get() asks the stored provider for the repository and passes
 * it to newInstance, which calls the constructor, so every get() call yields a new use case.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearConfigurableOnboardingCacheUseCase_Factory implements Factory<ClearConfigurableOnboardingCacheUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  public ClearConfigurableOnboardingCacheUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  @Override
  public ClearConfigurableOnboardingCacheUseCase get() {
    // The repository is fetched from the provider on each call, not when the factory is created.
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  public static ClearConfigurableOnboardingCacheUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new ClearConfigurableOnboardingCacheUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  public static ClearConfigurableOnboardingCacheUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new ClearConfigurableOnboardingCacheUseCase(configurableOnboardingRepository);
  }
}
