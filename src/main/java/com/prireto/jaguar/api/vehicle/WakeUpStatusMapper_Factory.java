/*
 * Dagger factory for the mapper: get() builds a new mapper through newInstance on every call,
 * while create() always hands back the one shared factory from a lazily loaded holder class.
 */
package com.prireto.jaguar.api.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WakeUpStatusMapper_Factory implements Factory<WakeUpStatusMapper> {
  @Override
  public WakeUpStatusMapper get() {
    return newInstance();
  }

  public static WakeUpStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WakeUpStatusMapper newInstance() {
    return new WakeUpStatusMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialised on first access to create(), which gives a single lazily built
     * instance without explicit locking.
     */
    private static final WakeUpStatusMapper_Factory INSTANCE = new WakeUpStatusMapper_Factory();
  }
}
