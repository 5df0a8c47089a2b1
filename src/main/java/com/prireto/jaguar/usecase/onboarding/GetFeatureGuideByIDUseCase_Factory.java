/*
 * Dagger factory for GetFeatureGuideByIDUseCase, built from the configurable onboarding repository
 * and EvaluateGuideRequirementsUseCase. get() pulls one instance from each provider, repository
 * first, and passes them to newInstance, which invokes the use case's constructor. Every call
 * therefore yields a new use case, and the factory keeps nothing but the two providers.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFeatureGuideByIDUseCase_Factory implements Factory<GetFeatureGuideByIDUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private final Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider;

  public GetFeatureGuideByIDUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.evaluateGuideRequirementsUseCaseProvider = evaluateGuideRequirementsUseCaseProvider;
  }

  @Override
  public GetFeatureGuideByIDUseCase get() {
    // The order must match newInstance: the repository first, the requirements use case second.
    // The types differ, so a swap would not compile.
    return newInstance(configurableOnboardingRepositoryProvider.get(), evaluateGuideRequirementsUseCaseProvider.get());
  }

  public static GetFeatureGuideByIDUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider) {
    return new GetFeatureGuideByIDUseCase_Factory(configurableOnboardingRepositoryProvider, evaluateGuideRequirementsUseCaseProvider);
  }

  /**
   * Static helper for building the use case from ready instances without providers.
   */
  public static GetFeatureGuideByIDUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      EvaluateGuideRequirementsUseCase evaluateGuideRequirementsUseCase) {
    return new GetFeatureGuideByIDUseCase(configurableOnboardingRepository, evaluateGuideRequirementsUseCase);
  }
}
