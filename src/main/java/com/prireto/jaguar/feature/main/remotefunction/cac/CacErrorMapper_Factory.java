/*
 * Dagger factory for CacErrorMapper, shaped like the air-quality mapper factory: a single
 * ResourceProvider provider is read on every get() call and passed to the mapper's constructor
 * through newInstance.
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
public final class CacErrorMapper_Factory implements Factory<CacErrorMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CacErrorMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  // Each call builds a new mapper; any sharing depends on how the ResourceProvider binding is
  // scoped.
  @Override
  public CacErrorMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static CacErrorMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CacErrorMapper_Factory(resourceProviderProvider);
  }

  public static CacErrorMapper newInstance(ResourceProvider resourceProvider) {
    return new CacErrorMapper(resourceProvider);
  }
}
