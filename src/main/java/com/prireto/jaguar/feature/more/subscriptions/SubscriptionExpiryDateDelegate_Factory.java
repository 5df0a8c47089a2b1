/*
 * Produces SubscriptionExpiryDateDelegate objects, each built with the ResourceProvider returned
 * at get() time. Nothing is cached, so every get() builds a new delegate.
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
public final class SubscriptionExpiryDateDelegate_Factory implements Factory<SubscriptionExpiryDateDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  public SubscriptionExpiryDateDelegate_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionExpiryDateDelegate get() {
    return newInstance(resourceProvider.get());
  }

  public static SubscriptionExpiryDateDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SubscriptionExpiryDateDelegate_Factory(resourceProvider);
  }

  // For callers that already hold a ResourceProvider. The value is passed through unchecked.
  public static SubscriptionExpiryDateDelegate newInstance(ResourceProvider resourceProvider) {
    return new SubscriptionExpiryDateDelegate(resourceProvider);
  }
}
