/*
 * Builds NewFeatureOnboardingMapper instances for Dagger by taking a ResourceProvider and an
 * Analytics from their providers and passing them to the mapper's constructor; get draws fresh
 * values on every call, while newInstance takes ready values directly.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewFeatureOnboardingMapper_Factory implements Factory<NewFeatureOnboardingMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the two providers; neither is called until get.
   */
  public NewFeatureOnboardingMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<Analytics> analyticsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewFeatureOnboardingMapper get() {
    // Calls both providers on each invocation, so every get returns a new mapper built from
    // whatever they return at that moment.
    return newInstance(resourceProviderProvider.get(), analyticsProvider.get());
  }

  public static NewFeatureOnboardingMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider, Provider<Analytics> analyticsProvider) {
    return new NewFeatureOnboardingMapper_Factory(resourceProviderProvider, analyticsProvider);
  }

  public static NewFeatureOnboardingMapper newInstance(ResourceProvider resourceProvider,
      Analytics analytics) {
    return new NewFeatureOnboardingMapper(resourceProvider, analytics);
  }
}
