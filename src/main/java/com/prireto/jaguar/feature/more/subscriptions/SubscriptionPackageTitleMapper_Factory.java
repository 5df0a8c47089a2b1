/*
 * Builds SubscriptionPackageTitleMapper objects from the ResourceProvider drawn from the stored
 * provider at each get(). No result is cached, so two get() calls return two separate mappers.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionPackageTitleMapper_Factory implements Factory<SubscriptionPackageTitleMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public SubscriptionPackageTitleMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionPackageTitleMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static SubscriptionPackageTitleMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SubscriptionPackageTitleMapper_Factory(resourceProvider);
  }

  // For callers that already hold a ResourceProvider. A null value is not rejected here.
  public static SubscriptionPackageTitleMapper newInstance(ResourceProvider resourceProvider) {
    return new SubscriptionPackageTitleMapper(resourceProvider);
  }
}
