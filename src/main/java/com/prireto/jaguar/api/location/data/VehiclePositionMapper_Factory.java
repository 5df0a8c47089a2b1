/*
 * Dagger factory for the mapper, which has no dependencies. create() returns one shared factory,
 * and each get() builds a new mapper.
 */
package com.prireto.jaguar.api.location.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehiclePositionMapper_Factory implements Factory<VehiclePositionMapper> {
  @Override
  public VehiclePositionMapper get() {
    return newInstance();
  }

  public static VehiclePositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehiclePositionMapper newInstance() {
    return new VehiclePositionMapper();
  }

  /**
   * Holder class, so the shared factory is built only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final VehiclePositionMapper_Factory INSTANCE = new VehiclePositionMapper_Factory();
  }
}
