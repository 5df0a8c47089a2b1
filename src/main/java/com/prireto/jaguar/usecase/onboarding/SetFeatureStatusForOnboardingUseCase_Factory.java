/*
 * Creates SetFeatureStatusForOnboardingUseCase objects from one ConfigurableOnboardingRepository
 * provider: get fetches a repository, and newInstance passes it to the constructor.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetFeatureStatusForOnboardingUseCase_Factory implements Factory<SetFeatureStatusForOnboardingUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  public SetFeatureStatusForOnboardingUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  /**
   * No object is kept between calls, so three get calls give three instances and three repository
   * lookups.
   */
  @Override
  public SetFeatureStatusForOnboardingUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same single provider.
   */
  public static SetFeatureStatusForOnboardingUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new SetFeatureStatusForOnboardingUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  /**
   * Accepts a ready repository and skips the provider entirely.
   */
  public static SetFeatureStatusForOnboardingUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new SetFeatureStatusForOnboardingUseCase(configurableOnboardingRepository);
  }
}
