/*
 * A stateless factory for SubscriptionPackageExpiryStatusResolver, whose constructor takes no
 * arguments. Every get() returns a new resolver, while create() returns the one shared factory.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionPackageExpiryStatusResolver_Factory implements Factory<SubscriptionPackageExpiryStatusResolver> {
  @Override
  public SubscriptionPackageExpiryStatusResolver get() {
    return newInstance();
  }

  public static SubscriptionPackageExpiryStatusResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPackageExpiryStatusResolver newInstance() {
    return new SubscriptionPackageExpiryStatusResolver();
  }

  // INSTANCE is built when this holder class is first initialised, on the first create() call. The
  // JVM runs that initialisation only once.
  private static final class InstanceHolder {
    private static final SubscriptionPackageExpiryStatusResolver_Factory INSTANCE = new SubscriptionPackageExpiryStatusResolver_Factory();
  }
}
