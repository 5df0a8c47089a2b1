/*
 * Dagger factory for AvailableGuidesUseCase, which is built from two other use cases in this
 * package and the configurable onboarding repository. get() resolves the onboarding-availability
 * use case, the repository and the guide-requirements use case from their providers in that order.
 * It passes them to newInstance, which calls the use case's constructor, so a new
 * AvailableGuidesUseCase results from every get() call.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AvailableGuidesUseCase_Factory implements Factory<AvailableGuidesUseCase> {
  private final Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider;

  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private final Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider;

  public AvailableGuidesUseCase_Factory(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider) {
    this.configurableOnboardingAvailableUseCaseProvider = configurableOnboardingAvailableUseCaseProvider;
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.evaluateGuideRequirementsUseCaseProvider = evaluateGuideRequirementsUseCaseProvider;
  }

  @Override
  public AvailableGuidesUseCase get() {
    // The argument order must match newInstance's parameters; each position has a different type,
    // so a swap would not compile.
    return newInstance(configurableOnboardingAvailableUseCaseProvider.get(), configurableOnboardingRepositoryProvider.get(), evaluateGuideRequirementsUseCaseProvider.get());
  }

  public static AvailableGuidesUseCase_Factory create(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider) {
    return new AvailableGuidesUseCase_Factory(configurableOnboardingAvailableUseCaseProvider, configurableOnboardingRepositoryProvider, evaluateGuideRequirementsUseCaseProvider);
  }

  /**
   * Static, so the use case can be built from ready instances; get() delegates here.
   */
  public static AvailableGuidesUseCase newInstance(
      ConfigurableOnboardingAvailableUseCase configurableOnboardingAvailableUseCase,
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      EvaluateGuideRequirementsUseCase evaluateGuideRequirementsUseCase) {
    return new AvailableGuidesUseCase(configurableOnboardingAvailableUseCase, configurableOnboardingRepository, evaluateGuideRequirementsUseCase);
  }
}
