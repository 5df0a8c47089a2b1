/*
 * A stateless factory for the argument-free SubscriptionPackageMapper. create() hands out one
 * shared factory held in InstanceHolder, while each get() or newInstance() call builds a new
 * mapper.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionPackageMapper_Factory implements Factory<SubscriptionPackageMapper> {
  @Override
  public SubscriptionPackageMapper get() {
    return newInstance();
  }

  public static SubscriptionPackageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPackageMapper newInstance() {
    return new SubscriptionPackageMapper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionPackageMapper_Factory INSTANCE = new SubscriptionPackageMapper_Factory();
  }
}
