/*
 * Dagger factory for CacAirQualityDataMapper, which has no dependencies, so every get() just calls
 * the no-argument constructor through newInstance() and returns a new mapper.
 */
package com.prireto.jaguar.api.remote.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacAirQualityDataMapper_Factory implements Factory<CacAirQualityDataMapper> {
  @Override
  public CacAirQualityDataMapper get() {
    return newInstance();
  }

  public static CacAirQualityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacAirQualityDataMapper newInstance() {
    return new CacAirQualityDataMapper();
  }

  // The holder class delays creating the shared factory until create() first reads it, and the JVM
  // initializes it only once.
  private static final class InstanceHolder {
    private static final CacAirQualityDataMapper_Factory INSTANCE = new CacAirQualityDataMapper_Factory();
  }
}
