/*
 * Builds RangeDetailsStatusBarMapper instances, passing each one a ResourceProvider taken from the
 * injected Provider.
 */
package com.prireto.jaguar.api.vehicle.status.range;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RangeDetailsStatusBarMapper_Factory implements Factory<RangeDetailsStatusBarMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public RangeDetailsStatusBarMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RangeDetailsStatusBarMapper get() {
    // Calls resourceProvider.get() on every request, so whether mappers share a ResourceProvider
    // depends on how that Provider is bound.
    return newInstance(resourceProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since each factory wraps its own
   * Provider.
   */
  public static RangeDetailsStatusBarMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new RangeDetailsStatusBarMapper_Factory(resourceProvider);
  }

  public static RangeDetailsStatusBarMapper newInstance(ResourceProvider resourceProvider) {
    return new RangeDetailsStatusBarMapper(resourceProvider);
  }
}
