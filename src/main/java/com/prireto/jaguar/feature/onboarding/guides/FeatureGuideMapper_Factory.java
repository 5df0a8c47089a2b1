/*
 * Creates FeatureGuideMapper objects from a ResourceProvider and an Analytics provider. get()
 * reads both providers on every call and builds a new mapper, while newInstance() builds one from
 * values already in hand.
 */
package com.prireto.jaguar.feature.onboarding.guides;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureGuideMapper_Factory implements Factory<FeatureGuideMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeatureGuideMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<Analytics> analyticsProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeatureGuideMapper get() {
    // The providers are read in constructor order, resources first.
    return newInstance(resourceProviderProvider.get(), analyticsProvider.get());
  }

  public static FeatureGuideMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<Analytics> analyticsProvider) {
    return new FeatureGuideMapper_Factory(resourceProviderProvider, analyticsProvider);
  }

  /**
   * Passes both values straight to the constructor with no null checks, so null handling rests on
   * FeatureGuideMapper.
   */
  public static FeatureGuideMapper newInstance(ResourceProvider resourceProvider,
      Analytics analyticsProvider) {
    return new FeatureGuideMapper(resourceProvider, analyticsProvider);
  }
}
