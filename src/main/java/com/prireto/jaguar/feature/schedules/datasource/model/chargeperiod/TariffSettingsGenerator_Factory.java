/*
 * Supplies TariffSettingsGenerator objects. get() constructs a new generator each time, while
 * create() returns a single shared factory held in a nested holder class.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TariffSettingsGenerator_Factory implements Factory<TariffSettingsGenerator> {
  @Override
  public TariffSettingsGenerator get() {
    return newInstance();
  }

  public static TariffSettingsGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffSettingsGenerator newInstance() {
    return new TariffSettingsGenerator();
  }

  // The JVM initialises the holder on first access under class-loading rules, so no locking
  // appears here.
  private static final class InstanceHolder {
    private static final TariffSettingsGenerator_Factory INSTANCE = new TariffSettingsGenerator_Factory();
  }
}
