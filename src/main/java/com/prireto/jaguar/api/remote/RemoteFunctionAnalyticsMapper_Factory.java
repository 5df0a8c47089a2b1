/*
 * Dagger factory that builds RemoteFunctionAnalyticsMapper through its no-argument constructor.
 * create() returns one shared factory, initialized lazily by the nested holder class, while get()
 * and newInstance() build a new mapper on each call.
 */
package com.prireto.jaguar.api.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RemoteFunctionAnalyticsMapper_Factory implements Factory<RemoteFunctionAnalyticsMapper> {
  @Override
  public RemoteFunctionAnalyticsMapper get() {
    return newInstance();
  }

  public static RemoteFunctionAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteFunctionAnalyticsMapper newInstance() {
    return new RemoteFunctionAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final RemoteFunctionAnalyticsMapper_Factory INSTANCE = new RemoteFunctionAnalyticsMapper_Factory();
  }
}
