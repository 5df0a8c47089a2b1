/*
 * Supplies RangeMapper instances; get and newInstance build a new mapper on each call, and create
 * returns one shared factory.
 */
package com.prireto.jaguar.api.vehicle.status.range;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RangeMapper_Factory implements Factory<RangeMapper> {
  @Override
  public RangeMapper get() {
    return newInstance();
  }

  public static RangeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeMapper newInstance() {
    return new RangeMapper();
  }

  /**
   * Lazily built single factory, created when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final RangeMapper_Factory INSTANCE = new RangeMapper_Factory();
  }
}
