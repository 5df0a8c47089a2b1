/*
 * Builds RangeDetailsMapper instances, each with a ResourceProvider drawn from the injected
 * Provider.
 */
package com.prireto.jaguar.api.vehicle.status.range;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RangeDetailsMapper_Factory implements Factory<RangeDetailsMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public RangeDetailsMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RangeDetailsMapper get() {
    // The provider is asked again on every get call, so each mapper receives whatever instance the
    // provider supplies at that moment.
    return newInstance(resourceProvider.get());
  }

  /**
   * Unlike the no-argument factories, create returns a new factory on each call.
   */
  public static RangeDetailsMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new RangeDetailsMapper_Factory(resourceProvider);
  }

  public static RangeDetailsMapper newInstance(ResourceProvider resourceProvider) {
    return new RangeDetailsMapper(resourceProvider);
  }
}
