/*
 * Dagger factory that builds GuardianModeResourceProvider instances. get() pulls a
 * ResourceProvider from the injected provider and passes it to newInstance(), which calls the
 * constructor directly, while create() wraps a provider into a factory for the component.
 */
package com.prireto.jaguar.api.gmschedule;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianModeResourceProvider_Factory implements Factory<GuardianModeResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public GuardianModeResourceProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GuardianModeResourceProvider get() {
    // Each call builds a new instance; nothing in this factory caches it.
    return newInstance(resourceProvider.get());
  }

  public static GuardianModeResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new GuardianModeResourceProvider_Factory(resourceProvider);
  }

  public static GuardianModeResourceProvider newInstance(ResourceProvider resourceProvider) {
    return new GuardianModeResourceProvider(resourceProvider);
  }
}
