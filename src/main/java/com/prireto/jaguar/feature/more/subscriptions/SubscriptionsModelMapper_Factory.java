/*
 * A stateless factory for the argument-free SubscriptionsModelMapper. create() returns the single
 * factory from InstanceHolder, while each get() or newInstance() builds a new mapper.
 */
package com.prireto.jaguar.feature.more.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsModelMapper_Factory implements Factory<SubscriptionsModelMapper> {
  @Override
  public SubscriptionsModelMapper get() {
    return newInstance();
  }

  public static SubscriptionsModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsModelMapper newInstance() {
    return new SubscriptionsModelMapper();
  }

  // Created on the first create() call through class initialisation, which the JVM runs once.
  private static final class InstanceHolder {
    private static final SubscriptionsModelMapper_Factory INSTANCE = new SubscriptionsModelMapper_Factory();
  }
}
