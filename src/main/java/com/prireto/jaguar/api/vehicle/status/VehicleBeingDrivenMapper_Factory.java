/*
 * Dagger factory for the driving mapper: get() builds a new mapper through newInstance on every
 * call, while create() always returns the one shared factory kept in a lazily loaded holder class.
 */
package com.prireto.jaguar.api.vehicle.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleBeingDrivenMapper_Factory implements Factory<VehicleBeingDrivenMapper> {
  @Override
  public VehicleBeingDrivenMapper get() {
    return newInstance();
  }

  public static VehicleBeingDrivenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleBeingDrivenMapper newInstance() {
    return new VehicleBeingDrivenMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder only when create() first touches it, which yields a single
     * lazily built instance without synchronisation.
     */
    private static final VehicleBeingDrivenMapper_Factory INSTANCE = new VehicleBeingDrivenMapper_Factory();
  }
}
