/*
 * Supplies VehicleHealthAlertMapper instances for dependency injection. create hands out one
 * shared factory held lazily in the nested holder class. get builds a new mapper through
 * newInstance on every call, and keeping a single instance is left to the injector's scope.
 */
package com.prireto.jaguar.api.vehicle.status.health;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VehicleHealthAlertMapper_Factory implements Factory<VehicleHealthAlertMapper> {
  @Override
  public VehicleHealthAlertMapper get() {
    return newInstance();
  }

  public static VehicleHealthAlertMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleHealthAlertMapper newInstance() {
    return new VehicleHealthAlertMapper();
  }

  private static final class InstanceHolder {
    private static final VehicleHealthAlertMapper_Factory INSTANCE = new VehicleHealthAlertMapper_Factory();
  }
}
