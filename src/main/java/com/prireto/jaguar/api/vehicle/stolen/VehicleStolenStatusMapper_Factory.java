/*
 * Dagger factory for the mapper, which has no dependencies. create hands out one shared factory,
 * and each get() builds a new mapper.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleStolenStatusMapper_Factory implements Factory<VehicleStolenStatusMapper> {
  @Override
  public VehicleStolenStatusMapper get() {
    return newInstance();
  }

  public static VehicleStolenStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleStolenStatusMapper newInstance() {
    return new VehicleStolenStatusMapper();
  }

  /**
   * The JVM creates INSTANCE once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final VehicleStolenStatusMapper_Factory INSTANCE = new VehicleStolenStatusMapper_Factory();
  }
}
