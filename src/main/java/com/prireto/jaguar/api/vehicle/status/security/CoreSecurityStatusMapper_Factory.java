/*
 * Dagger factory for CoreSecurityStatusMapper: create hands out one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new mapper on every call.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CoreSecurityStatusMapper_Factory implements Factory<CoreSecurityStatusMapper> {
  @Override
  public CoreSecurityStatusMapper get() {
    return newInstance();
  }

  public static CoreSecurityStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreSecurityStatusMapper newInstance() {
    return new CoreSecurityStatusMapper();
  }

  private static final class InstanceHolder {
    private static final CoreSecurityStatusMapper_Factory INSTANCE = new CoreSecurityStatusMapper_Factory();
  }
}
