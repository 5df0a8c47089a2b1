/*
 * Supplies DepartureTimerMapper objects through a single shared factory; get() and newInstance()
 * each build a new mapper.
 */
package com.prireto.jaguar.feature.schedules.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DepartureTimerMapper_Factory implements Factory<DepartureTimerMapper> {
  @Override
  public DepartureTimerMapper get() {
    return newInstance();
  }

  public static DepartureTimerMapper_Factory create() {
    // Returns the same factory object on every call, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static DepartureTimerMapper newInstance() {
    return new DepartureTimerMapper();
  }

  private static final class InstanceHolder {
    static final DepartureTimerMapper_Factory INSTANCE = new DepartureTimerMapper_Factory();
  }
}
