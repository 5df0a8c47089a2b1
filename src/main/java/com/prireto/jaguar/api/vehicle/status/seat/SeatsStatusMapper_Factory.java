/*
 * Dagger factory whose get() builds a new SeatsStatusMapper on each call, while create() always
 * returns the single factory instance held in InstanceHolder.
 */
package com.prireto.jaguar.api.vehicle.status.seat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SeatsStatusMapper_Factory implements Factory<SeatsStatusMapper> {
  @Override
  public SeatsStatusMapper get() {
    return newInstance();
  }

  public static SeatsStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatsStatusMapper newInstance() {
    return new SeatsStatusMapper();
  }

  private static final class InstanceHolder {
    private static final SeatsStatusMapper_Factory INSTANCE = new SeatsStatusMapper_Factory();
  }
}
