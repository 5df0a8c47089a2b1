/*
 * Creates ResolveFeatureGuideUseCase from three providers: the configurable onboarding repository,
 * EvaluateGuideRequirementsUseCase and analytics. get resolves each once, in that order, and
 * passes the values to newInstance, which calls the constructor. No instance is kept, so each call
 * returns a new one.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveFeatureGuideUseCase_Factory implements Factory<ResolveFeatureGuideUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  /**
   * Supplies a use case from this same package, so building a resolver also builds or fetches an
   * EvaluateGuideRequirementsUseCase, depending on what backs this provider.
   */
  private final Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ResolveFeatureGuideUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.evaluateGuideRequirementsUseCaseProvider = evaluateGuideRequirementsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * An exception from an earlier provider stops the later ones from being queried, and no resolver
   * is built.
   */
  @Override
  public ResolveFeatureGuideUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get(), evaluateGuideRequirementsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ResolveFeatureGuideUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ResolveFeatureGuideUseCase_Factory(configurableOnboardingRepositoryProvider, evaluateGuideRequirementsUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds from ready values without any providers, for example when a caller already has the
   * repository and the evaluator in hand.
   */
  public static ResolveFeatureGuideUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      EvaluateGuideRequirementsUseCase evaluateGuideRequirementsUseCase, Analytics analytics) {
    return new ResolveFeatureGuideUseCase(configurableOnboardingRepository, evaluateGuideRequirementsUseCase, analytics);
  }
}
