/*
 * Supplies OdometerMapper instances through Dagger's Factory interface: get and newInstance build
 * a fresh mapper on every call, while create hands back one shared factory.
 */
package com.prireto.jaguar.api.vehicle.status.odometer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OdometerMapper_Factory implements Factory<OdometerMapper> {
  @Override
  public OdometerMapper get() {
    return newInstance();
  }

  public static OdometerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OdometerMapper newInstance() {
    return new OdometerMapper();
  }

  /**
   * Holder class, so the shared factory is built on first use of create.
   */
  private static final class InstanceHolder {
    private static final OdometerMapper_Factory INSTANCE = new OdometerMapper_Factory();
  }
}
