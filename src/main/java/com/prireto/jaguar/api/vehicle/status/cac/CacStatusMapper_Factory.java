/*
 * Supplies CacStatusMapper objects to Dagger. create hands back one shared factory, built on first
 * use through the holder class, while get and newInstance build a new mapper on every call.
 */
package com.prireto.jaguar.api.vehicle.status.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacStatusMapper_Factory implements Factory<CacStatusMapper> {
  @Override
  public CacStatusMapper get() {
    return newInstance();
  }

  public static CacStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacStatusMapper newInstance() {
    return new CacStatusMapper();
  }

  private static final class InstanceHolder {
    private static final CacStatusMapper_Factory INSTANCE = new CacStatusMapper_Factory();
  }
}
