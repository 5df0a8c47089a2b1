/*
 * Dagger factory for VehicleTCUFirmwareVersionMapper, which has no dependencies, so get builds a
 * new mapper on each call.
 */
package com.prireto.jaguar.api.vehicle.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleTCUFirmwareVersionMapper_Factory implements Factory<VehicleTCUFirmwareVersionMapper> {
  @Override
  public VehicleTCUFirmwareVersionMapper get() {
    return newInstance();
  }

  public static VehicleTCUFirmwareVersionMapper_Factory create() {
    // Always returns the single shared factory, created on first access through the InstanceHolder
    // class since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleTCUFirmwareVersionMapper newInstance() {
    return new VehicleTCUFirmwareVersionMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleTCUFirmwareVersionMapper_Factory INSTANCE = new VehicleTCUFirmwareVersionMapper_Factory();
  }
}
