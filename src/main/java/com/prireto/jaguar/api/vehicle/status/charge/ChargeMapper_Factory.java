/*
 * Supplies ChargeMapper objects to Dagger. create hands back one shared factory, built on first
 * use through the holder class, while get and newInstance build a new mapper on every call.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargeMapper_Factory implements Factory<ChargeMapper> {
  @Override
  public ChargeMapper get() {
    return newInstance();
  }

  public static ChargeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeMapper newInstance() {
    return new ChargeMapper();
  }

  private static final class InstanceHolder {
    private static final ChargeMapper_Factory INSTANCE = new ChargeMapper_Factory();
  }
}
