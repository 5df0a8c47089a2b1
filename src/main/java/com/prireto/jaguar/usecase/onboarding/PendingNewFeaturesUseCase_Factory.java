/*
 * Assembles PendingNewFeaturesUseCase from six providers. Two of them supply other onboarding use
 * cases, RequiredFeaturesAvailableUseCase and InhibitNewFeatureOnboardingUseCase, whose factories
 * in this package implement Provider and so can be passed here. Building one instance can
 * therefore first trigger the construction of those use cases and their own dependencies. get
 * fetches all six values in order and calls newInstance, which runs the constructor; no instance
 * is retained.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PendingNewFeaturesUseCase_Factory implements Factory<PendingNewFeaturesUseCase> {
  private final Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider;

  private final Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Each get calls this provider once. If it is backed by
   * RequiredFeaturesAvailableUseCase_Factory, every call adds five more provider lookups and a new
   * RequiredFeaturesAvailableUseCase.
   */
  private final Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider;

  /**
   * If both this provider and the required-features provider are backed by their factories, a
   * single get makes 6 + 5 + 8 = 19 provider lookups, not counting any nested deeper.
   */
  private final Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public PendingNewFeaturesUseCase_Factory(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider,
      Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.configurableOnboardingAvailableUseCaseProvider = configurableOnboardingAvailableUseCaseProvider;
    this.configurableOnboardingRepositoryProvider = configurableOnboardingRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.requiredFeaturesAvailableUseCaseProvider = requiredFeaturesAvailableUseCaseProvider;
    this.inhibitNewFeatureOnboardingUseCaseProvider = inhibitNewFeatureOnboardingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Arguments are evaluated left to right, so the onboarding-available use case is fetched first
   * and analytics last. A failure in any provider stops the build before the constructor runs.
   */
  @Override
  public PendingNewFeaturesUseCase get() {
    return newInstance(configurableOnboardingAvailableUseCaseProvider.get(), configurableOnboardingRepositoryProvider.get(), routerRepositoryProvider.get(), requiredFeaturesAvailableUseCaseProvider.get(), inhibitNewFeatureOnboardingUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PendingNewFeaturesUseCase_Factory create(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider,
      Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new PendingNewFeaturesUseCase_Factory(configurableOnboardingAvailableUseCaseProvider, configurableOnboardingRepositoryProvider, routerRepositoryProvider, requiredFeaturesAvailableUseCaseProvider, inhibitNewFeatureOnboardingUseCaseProvider, analyticsProvider);
  }

  public static PendingNewFeaturesUseCase newInstance(
      ConfigurableOnboardingAvailableUseCase configurableOnboardingAvailableUseCase,
      ConfigurableOnboardingRepository configurableOnboardingRepository,
      RouterRepository routerRepository,
      RequiredFeaturesAvailableUseCase requiredFeaturesAvailableUseCase,
      InhibitNewFeatureOnboardingUseCase inhibitNewFeatureOnboardingUseCase, Analytics analytics) {
    return new PendingNewFeaturesUseCase(configurableOnboardingAvailableUseCase, configurableOnboardingRepository, routerRepository, requiredFeaturesAvailableUseCase, inhibitNewFeatureOnboardingUseCase, analytics);
  }
}
