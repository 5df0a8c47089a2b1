/*
 * Builds GuardianModeAvailabilityUseCase objects from an ActiveServicesUseCase and a
 * feature-toggle repository. The constructor keeps a provider for each, and get() pulls one value
 * from each so that newInstance can pass them to the use case constructor.
 */
package com.prireto.jaguar.usecase.guardianmode;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianModeAvailabilityUseCase_Factory implements Factory<GuardianModeAvailabilityUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Holds the providers unused until get(), so creating the factory builds neither dependency.
   */
  public GuardianModeAvailabilityUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public GuardianModeAvailabilityUseCase get() {
    // A new use case is made on each call, and the active-services provider is asked before the
    // feature-toggle provider.
    return newInstance(activeServicesUseCaseProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static GuardianModeAvailabilityUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new GuardianModeAvailabilityUseCase_Factory(activeServicesUseCaseProvider, featureToggleRepositoryProvider);
  }

  /**
   * Builds the use case straight from two existing values, without providers.
   */
  public static GuardianModeAvailabilityUseCase newInstance(
      ActiveServicesUseCase activeServicesUseCase,
      FeatureToggleRepository featureToggleRepository) {
    return new GuardianModeAvailabilityUseCase(activeServicesUseCase, featureToggleRepository);
  }
}
