/*
 * Supplies CacOffBoardAirQualityMapper to Dagger; with nothing to inject, get() and newInstance()
 * both end in a plain constructor call, and each call returns a new mapper.
 */
package com.prireto.jaguar.api.remote.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacOffBoardAirQualityMapper_Factory implements Factory<CacOffBoardAirQualityMapper> {
  @Override
  public CacOffBoardAirQualityMapper get() {
    return newInstance();
  }

  public static CacOffBoardAirQualityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacOffBoardAirQualityMapper newInstance() {
    return new CacOffBoardAirQualityMapper();
  }

  // create() always returns this one factory, which JVM class initialization builds on the first
  // access to the holder.
  private static final class InstanceHolder {
    private static final CacOffBoardAirQualityMapper_Factory INSTANCE = new CacOffBoardAirQualityMapper_Factory();
  }
}
