/*
 * Dagger factory for GetNewFeaturesByIDUseCase, built from the configurable onboarding repository
 * and ResolveFeatureGuideUseCase. get() resolves the repository first and the resolver second,
 * then hands both to newInstance, which calls the use case's constructor. A new use case is built
 * on every get(), and create wraps the two providers in a new factory.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNewFeaturesByIDUseCase_Factory implements Factory<GetNewFeaturesByIDUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  /**
   * Provider for ResolveFeatureGuideUseCase, another use case in this package; it is asked for an
   * instance only inside get().
   */
  private final Provider<ResolveFeatureGuideUseCase> resolveFeatureGuideUseCaseProvider;

  public GetNewFeaturesByIDUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<ResolveFeatureGuideUseCase> resolveFeatureGuideUseCaseProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.resolveFeatureGuideUseCaseProvider = resolveFeatureGuideUseCaseProvider;
  }

  @Override
  public GetNewFeaturesByIDUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get(), resolveFeatureGuideUseCaseProvider.get());
  }

  public static GetNewFeaturesByIDUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<ResolveFeatureGuideUseCase> resolveFeatureGuideUseCaseProvider) {
    return new GetNewFeaturesByIDUseCase_Factory(configurableOnboardingRepositoryProvider, resolveFeatureGuideUseCaseProvider);
  }

  /**
   * Takes the repository, then the resolver, the same order in which get() supplies them.
   */
  public static GetNewFeaturesByIDUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      ResolveFeatureGuideUseCase resolveFeatureGuideUseCase) {
    return new GetNewFeaturesByIDUseCase(configurableOnboardingRepository, resolveFeatureGuideUseCase);
  }
}
