/*
 * Supplies TariffMapper to Dagger. create always returns one shared factory, held in a lazily
 * initialised holder class, while get and newInstance build a new mapper on every call.
 */
package com.prireto.jaguar.feature.schedules.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TariffMapper_Factory implements Factory<TariffMapper> {
  @Override
  public TariffMapper get() {
    return newInstance();
  }

  public static TariffMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffMapper newInstance() {
    return new TariffMapper();
  }

  private static final class InstanceHolder {
    private static final TariffMapper_Factory INSTANCE = new TariffMapper_Factory();
  }
}
