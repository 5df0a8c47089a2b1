/*
 * Holds one provider of ConfigurableOnboardingRepository. On every get it fetches a repository
 * from that provider and passes it to newInstance, which builds a new
 * SetConfigurableOnboardingAvailableUseCase.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetConfigurableOnboardingAvailableUseCase_Factory implements Factory<SetConfigurableOnboardingAvailableUseCase> {
  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  /**
   * Stores the provider without calling it.
   */
  public SetConfigurableOnboardingAvailableUseCase_Factory(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get calls fetch the repository twice and yield two distinct
   * use-case objects.
   */
  @Override
  public SetConfigurableOnboardingAvailableUseCase get() {
    return newInstance(configurableOnboardingRepositoryProvider.get());
  }

  public static SetConfigurableOnboardingAvailableUseCase_Factory create(
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider) {
    return new SetConfigurableOnboardingAvailableUseCase_Factory(configurableOnboardingRepositoryProvider);
  }

  /**
   * Passes the repository to the constructor unchanged, with no null check.
   */
  public static SetConfigurableOnboardingAvailableUseCase newInstance(
      ConfigurableOnboardingRepository configurableOnboardingRepository) {
    return new SetConfigurableOnboardingAvailableUseCase(configurableOnboardingRepository);
  }
}
