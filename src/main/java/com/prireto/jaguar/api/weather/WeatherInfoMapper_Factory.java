package com.prireto.jaguar.api.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WeatherInfoMapper_Factory implements Factory<WeatherInfoMapper> {
  @Override
  public WeatherInfoMapper get() {
    return newInstance();
  }

  public static WeatherInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherInfoMapper newInstance() {
    return new WeatherInfoMapper();
  }

  private static final class InstanceHolder {
    private static final WeatherInfoMapper_Factory INSTANCE = new WeatherInfoMapper_Factory();
  }
}
