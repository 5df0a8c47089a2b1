/*
 * Dagger factory for RemoteServiceDelegate, which takes no dependencies. create returns one shared
 * factory, while every get() builds a fresh delegate.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RemoteServiceDelegate_Factory implements Factory<RemoteServiceDelegate> {
  @Override
  public RemoteServiceDelegate get() {
    return newInstance();
  }

  public static RemoteServiceDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteServiceDelegate newInstance() {
    return new RemoteServiceDelegate();
  }

  /**
   * Class initialization builds INSTANCE lazily, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final RemoteServiceDelegate_Factory INSTANCE = new RemoteServiceDelegate_Factory();
  }
}
