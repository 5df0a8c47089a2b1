/*
 * Lets Dagger build PortalLinkResolver from a ResourceProvider provider. get() pulls a
 * ResourceProvider and constructs a new resolver on every call, with no caching.
 */
package com.prireto.jaguar.feature.more;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PortalLinkResolver_Factory implements Factory<PortalLinkResolver> {
  private final Provider<ResourceProvider> resourceProvider;

  public PortalLinkResolver_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PortalLinkResolver get() {
    return newInstance(resourceProvider.get());
  }

  public static PortalLinkResolver_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PortalLinkResolver_Factory(resourceProvider);
  }

  /**
   * Used when a ResourceProvider is already in hand, skipping the provider lookup.
   */
  public static PortalLinkResolver newInstance(ResourceProvider resourceProvider) {
    return new PortalLinkResolver(resourceProvider);
  }
}
