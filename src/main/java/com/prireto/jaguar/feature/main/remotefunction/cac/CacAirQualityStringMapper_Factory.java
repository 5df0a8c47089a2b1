/*
 * Dagger factory that builds a CacAirQualityStringMapper from a single ResourceProvider. get()
 * reads the provider afresh on every call, while newInstance builds a mapper from a
 * ResourceProvider the caller already has.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacAirQualityStringMapper_Factory implements Factory<CacAirQualityStringMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CacAirQualityStringMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CacAirQualityStringMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  // Only wraps the provider, so nothing is resolved until get() is called.
  public static CacAirQualityStringMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CacAirQualityStringMapper_Factory(resourceProviderProvider);
  }

  // Used by get(), and also callable directly when a ResourceProvider is already at hand.
  public static CacAirQualityStringMapper newInstance(ResourceProvider resourceProvider) {
    return new CacAirQualityStringMapper(resourceProvider);
  }
}
