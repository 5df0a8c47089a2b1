/*
 * Dagger factory that builds EvaluateGuideRequirementsUseCase from one
 * RequiredFeaturesAvailableUseCase. get() takes that dependency from its provider and passes it to
 * newInstance, which calls the constructor, so each call creates a new use case. create wraps a
 * provider in a new factory.
 */
package com.prireto.jaguar.usecase.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EvaluateGuideRequirementsUseCase_Factory implements Factory<EvaluateGuideRequirementsUseCase> {
  private final Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider;

  public EvaluateGuideRequirementsUseCase_Factory(
      Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider) {
    this.requiredFeaturesAvailableUseCaseProvider = requiredFeaturesAvailableUseCaseProvider;
  }

  @Override
  public EvaluateGuideRequirementsUseCase get() {
    // The dependency is resolved at each get() call, not when the factory is built.
    return newInstance(requiredFeaturesAvailableUseCaseProvider.get());
  }

  public static EvaluateGuideRequirementsUseCase_Factory create(
      Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider) {
    return new EvaluateGuideRequirementsUseCase_Factory(requiredFeaturesAvailableUseCaseProvider);
  }

  public static EvaluateGuideRequirementsUseCase newInstance(
      RequiredFeaturesAvailableUseCase requiredFeaturesAvailableUseCase) {
    return new EvaluateGuideRequirementsUseCase(requiredFeaturesAvailableUseCase);
  }
}
