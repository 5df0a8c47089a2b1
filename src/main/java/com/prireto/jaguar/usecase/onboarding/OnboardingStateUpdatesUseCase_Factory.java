/*
 * Wraps a single ConfigurableOnboardingRepository provider and builds a new
 * OnboardingStateUpdatesUseCase from it on each get, by way of newInstance.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingStateUpdatesUseCase_Factory implements Factory<OnboardingStateUpdatesUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  public OnboardingStateUpdatesUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  /**
   * The repository provider is queried once per call. Whether the same repository comes back each
   * time depends on that provider, not on this factory.
   */
  @Override
  public OnboardingStateUpdatesUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  public static OnboardingStateUpdatesUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new OnboardingStateUpdatesUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static OnboardingStateUpdatesUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new OnboardingStateUpdatesUseCase(configurableOnboardingRepository);
  }
}
