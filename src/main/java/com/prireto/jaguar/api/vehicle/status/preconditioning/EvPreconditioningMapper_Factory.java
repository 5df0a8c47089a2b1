/*
 * Supplies EvPreconditioningMapper instances through Dagger's Factory interface; each get call
 * builds a new mapper via newInstance.
 */
package com.prireto.jaguar.api.vehicle.status.preconditioning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EvPreconditioningMapper_Factory implements Factory<EvPreconditioningMapper> {
  @Override
  public EvPreconditioningMapper get() {
    return newInstance();
  }

  public static EvPreconditioningMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EvPreconditioningMapper newInstance() {
    return new EvPreconditioningMapper();
  }

  /**
   * Lazy holder: the single factory returned by create is built when this class is first loaded.
   */
  private static final class InstanceHolder {
    private static final EvPreconditioningMapper_Factory INSTANCE = new EvPreconditioningMapper_Factory();
  }
}
