/*
 * Dagger factory for HereDeviceLocationProvider, whose constructor takes no arguments, so the
 * factory holds no state and create() always hands out one shared factory.
 */
package com.prireto.jaguar.api.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HereDeviceLocationProvider_Factory implements Factory<HereDeviceLocationProvider> {
  @Override
  public HereDeviceLocationProvider get() {
    return newInstance();
  }

  public static HereDeviceLocationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HereDeviceLocationProvider newInstance() {
    return new HereDeviceLocationProvider();
  }

  // The holder class is initialised on first access to INSTANCE, so the shared factory is created
  // lazily and exactly once.
  private static final class InstanceHolder {
    private static final HereDeviceLocationProvider_Factory INSTANCE = new HereDeviceLocationProvider_Factory();
  }
}
