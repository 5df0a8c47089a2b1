/*
 * Supplies VehiclePersonalisationChecker objects, which take no dependencies; get builds a new
 * checker on every call, while create always returns the same factory.
 */
package com.prireto.jaguar.feature.adts.personalisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehiclePersonalisationChecker_Factory implements Factory<VehiclePersonalisationChecker> {
  @Override
  public VehiclePersonalisationChecker get() {
    return newInstance();
  }

  public static VehiclePersonalisationChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehiclePersonalisationChecker newInstance() {
    return new VehiclePersonalisationChecker();
  }

  /**
   * The nested holder is initialised on first use, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final VehiclePersonalisationChecker_Factory INSTANCE = new VehiclePersonalisationChecker_Factory();
  }
}
