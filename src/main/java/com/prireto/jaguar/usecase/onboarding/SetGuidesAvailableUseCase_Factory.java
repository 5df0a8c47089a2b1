/*
 * Supplies SetGuidesAvailableUseCase instances built from one ConfigurableOnboardingRepository
 * provider: get resolves the repository, and newInstance passes it to the constructor.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetGuidesAvailableUseCase_Factory implements Factory<SetGuidesAvailableUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  public SetGuidesAvailableUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  /**
   * The provider is queried on every call and nothing is cached, so each call yields a distinct
   * use case. If the provider throws, no use case is built.
   */
  @Override
  public SetGuidesAvailableUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  public static SetGuidesAvailableUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new SetGuidesAvailableUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static SetGuidesAvailableUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new SetGuidesAvailableUseCase(configurableOnboardingRepository);
  }
}
