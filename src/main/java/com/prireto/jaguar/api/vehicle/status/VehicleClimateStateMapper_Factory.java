/*
 * Dagger factory for the climate mapper: get() builds a new mapper through newInstance on every
 * call, while create() always returns the one shared factory kept in a lazily loaded holder class.
 */
package com.prireto.jaguar.api.vehicle.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleClimateStateMapper_Factory implements Factory<VehicleClimateStateMapper> {
  @Override
  public VehicleClimateStateMapper get() {
    return newInstance();
  }

  public static VehicleClimateStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleClimateStateMapper newInstance() {
    return new VehicleClimateStateMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder only when create() first touches it, which yields a single
     * lazily built instance without synchronisation.
     */
    private static final VehicleClimateStateMapper_Factory INSTANCE = new VehicleClimateStateMapper_Factory();
  }
}
