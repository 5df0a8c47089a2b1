/*
 * Supplies DieselExhaustFluidMapper instances for dependency injection. create hands out one
 * shared factory, built lazily through the nested holder class, and get returns a new mapper from
 * newInstance on every call.
 */
package com.prireto.jaguar.api.vehicle.status.def;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DieselExhaustFluidMapper_Factory implements Factory<DieselExhaustFluidMapper> {
  @Override
  public DieselExhaustFluidMapper get() {
    return newInstance();
  }

  public static DieselExhaustFluidMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DieselExhaustFluidMapper newInstance() {
    return new DieselExhaustFluidMapper();
  }

  private static final class InstanceHolder {
    private static final DieselExhaustFluidMapper_Factory INSTANCE = new DieselExhaustFluidMapper_Factory();
  }
}
