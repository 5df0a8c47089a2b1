/*
 * Dagger factory for VehicleTCUHardwareVersionMapper, which takes no dependencies here, so get
 * builds a new mapper on each call.
 */
package com.prireto.jaguar.api.vehicle.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleTCUHardwareVersionMapper_Factory implements Factory<VehicleTCUHardwareVersionMapper> {
  @Override
  public VehicleTCUHardwareVersionMapper get() {
    return newInstance();
  }

  public static VehicleTCUHardwareVersionMapper_Factory create() {
    // Always returns the single shared factory, created on first access through the InstanceHolder
    // class since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleTCUHardwareVersionMapper newInstance() {
    return new VehicleTCUHardwareVersionMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleTCUHardwareVersionMapper_Factory INSTANCE = new VehicleTCUHardwareVersionMapper_Factory();
  }
}
