/*
 * Dagger factory for GetAvailableGuidesWithStatesUseCase, built from AvailableGuidesUseCase and
 * the configurable onboarding repository. get() resolves the use case first and the repository
 * second, then passes both to newInstance, which calls the constructor. A new instance results
 * from every get(), and create is the static way to make the factory.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAvailableGuidesWithStatesUseCase_Factory implements Factory<GetAvailableGuidesWithStatesUseCase> {
  /**
   * Provider for another use case in this package, asked for an instance only when get() runs.
   */
  private final Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider;

  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  public GetAvailableGuidesWithStatesUseCase_Factory(
      Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.availableGuidesUseCaseProvider = availableGuidesUseCaseProvider;
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  @Override
  public GetAvailableGuidesWithStatesUseCase get() {
    return newInstance(availableGuidesUseCaseProvider.get(), configurableOnboardingRepositoryProvider.get());
  }

  public static GetAvailableGuidesWithStatesUseCase_Factory create(
      Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new GetAvailableGuidesWithStatesUseCase_Factory(availableGuidesUseCaseProvider, configurableOnboardingRepositoryProvider);
  }

  /**
   * Parameter order is the use case, then the repository, matching the constructor.
   */
  public static GetAvailableGuidesWithStatesUseCase newInstance(
      AvailableGuidesUseCase availableGuidesUseCase,
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new GetAvailableGuidesWithStatesUseCase(availableGuidesUseCase, configurableOnboardingRepository);
  }
}
