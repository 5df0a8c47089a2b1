/*
 * Dagger Factory for VehicleSecurityStatusMapper. get() and newInstance() build a new mapper on
 * every call, while create() returns one shared factory kept in a holder class that the JVM
 * initializes on first use.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleSecurityStatusMapper_Factory implements Factory<VehicleSecurityStatusMapper> {
  @Override
  public VehicleSecurityStatusMapper get() {
    return newInstance();
  }

  public static VehicleSecurityStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleSecurityStatusMapper newInstance() {
    return new VehicleSecurityStatusMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleSecurityStatusMapper_Factory INSTANCE = new VehicleSecurityStatusMapper_Factory();
  }
}
