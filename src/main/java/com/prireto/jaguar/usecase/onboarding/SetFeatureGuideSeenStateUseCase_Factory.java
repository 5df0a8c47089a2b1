/*
 * Builds SetFeatureGuideSeenStateUseCase from a single ConfigurableOnboardingRepository provider,
 * which is resolved afresh on each get and handed to newInstance, which invokes the constructor.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetFeatureGuideSeenStateUseCase_Factory implements Factory<SetFeatureGuideSeenStateUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  /**
   * The provider is stored as given, so a null one is noticed only when get dereferences it.
   */
  public SetFeatureGuideSeenStateUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  /**
   * Each call returns a new use case; whether those instances share one repository depends only on
   * what the provider returns.
   */
  @Override
  public SetFeatureGuideSeenStateUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  public static SetFeatureGuideSeenStateUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new SetFeatureGuideSeenStateUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  public static SetFeatureGuideSeenStateUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new SetFeatureGuideSeenStateUseCase(configurableOnboardingRepository);
  }
}
