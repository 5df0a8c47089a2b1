package com.prireto.jaguar.api.vehicle.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleStateMapper_Factory implements Factory<VehicleStateMapper> {
  @Override
  public VehicleStateMapper get() {
    // Each get() builds a new mapper. This factory does no caching.
    return newInstance();
  }

  public static VehicleStateMapper_Factory create() {
    // One factory instance is shared. The holder class defers creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleStateMapper newInstance() {
    return new VehicleStateMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleStateMapper_Factory INSTANCE = new VehicleStateMapper_Factory();
  }
}
