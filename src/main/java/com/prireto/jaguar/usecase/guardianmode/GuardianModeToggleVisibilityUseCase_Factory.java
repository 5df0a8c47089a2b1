/*
 * Builds GuardianModeToggleVisibilityUseCase objects from an ActiveServicesUseCase and a
 * feature-toggle repository, the same two dependency types as the availability factory in this
 * package. The constructor keeps a provider for each, and get() pulls one value from each so that
 * newInstance can pass them to the use case constructor.
 */
package com.prireto.jaguar.usecase.guardianmode;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianModeToggleVisibilityUseCase_Factory implements Factory<GuardianModeToggleVisibilityUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Stores both providers, and none of them is called here.
   */
  public GuardianModeToggleVisibilityUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GuardianModeToggleVisibilityUseCase get() {
    // Returns a fresh use case per call, asking the active-services provider first and the
    // feature-toggle provider second.
    return newInstance(activeServicesUseCaseProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static GuardianModeToggleVisibilityUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GuardianModeToggleVisibilityUseCase_Factory(activeServicesUseCaseProvider, featureToggleRepositoryProvider);
  }

  /**
   * For callers that already hold both values.
   */
  public static GuardianModeToggleVisibilityUseCase newInstance(
      ActiveServicesUseCase activeServicesUseCase,
      FeatureToggleRepository featureToggleRepository) {
    return new GuardianModeToggleVisibilityUseCase(activeServicesUseCase, featureToggleRepository);
  }
}
