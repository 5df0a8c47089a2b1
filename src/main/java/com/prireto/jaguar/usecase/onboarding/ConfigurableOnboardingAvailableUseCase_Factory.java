/*
 * Dagger factory for ConfigurableOnboardingAvailableUseCase, which depends on the configurable
 * onboarding repository and OnboardingMarketAvailabilityUseCase. The two providers are stored
 * through the constructor or create. get() resolves both, repository first, and hands them to
 * newInstance, which calls the use case's constructor. Nothing is cached here, so each get()
 * builds a new use case.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurableOnboardingAvailableUseCase_Factory implements Factory<ConfigurableOnboardingAvailableUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private final Provider<OnboardingMarketAvailabilityUseCase> onboardingMarketAvailabilityUseCaseProvider;

  public ConfigurableOnboardingAvailableUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<OnboardingMarketAvailabilityUseCase> onboardingMarketAvailabilityUseCaseProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.onboardingMarketAvailabilityUseCaseProvider = onboardingMarketAvailabilityUseCaseProvider;
  }

  @Override
  public ConfigurableOnboardingAvailableUseCase get() {
    // Both providers are queried on every call, in the order the constructor expects.
    return newInstance(configurableOnboardingRepositoryProvider.get(), onboardingMarketAvailabilityUseCaseProvider.get());
  }

  public static ConfigurableOnboardingAvailableUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<OnboardingMarketAvailabilityUseCase> onboardingMarketAvailabilityUseCaseProvider) {
    return new ConfigurableOnboardingAvailableUseCase_Factory(configurableOnboardingRepositoryProvider, onboardingMarketAvailabilityUseCaseProvider);
  }

  /**
   * Builds the use case for callers already holding both dependencies; get() routes through it.
   */
  public static ConfigurableOnboardingAvailableUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      OnboardingMarketAvailabilityUseCase onboardingMarketAvailabilityUseCase) {
    return new ConfigurableOnboardingAvailableUseCase(configurableOnboardingRepository, onboardingMarketAvailabilityUseCase);
  }
}
