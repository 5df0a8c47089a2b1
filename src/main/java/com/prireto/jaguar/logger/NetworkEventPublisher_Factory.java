/*
 * Dagger-generated factory for NetworkEventPublisher, which needs no dependencies. create() hands
 * out one shared factory instance held lazily in a nested class, while get() builds a new
 * publisher on every call.
 */
package com.prireto.jaguar.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NetworkEventPublisher_Factory implements Factory<NetworkEventPublisher> {
  @Override
  public NetworkEventPublisher get() {
    return newInstance();
  }

  public static NetworkEventPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkEventPublisher newInstance() {
    return new NetworkEventPublisher();
  }

  private static final class InstanceHolder {
    private static final NetworkEventPublisher_Factory INSTANCE = new NetworkEventPublisher_Factory();
  }
}
