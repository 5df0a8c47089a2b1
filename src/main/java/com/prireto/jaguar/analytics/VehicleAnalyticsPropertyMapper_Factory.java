/*
 * Supplies VehicleAnalyticsPropertyMapper objects, which need no dependencies. create returns one
 * shared factory, while get and newInstance each build a new mapper on every call.
 */
package com.prireto.jaguar.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAnalyticsPropertyMapper_Factory implements Factory<VehicleAnalyticsPropertyMapper> {
  @Override
  public VehicleAnalyticsPropertyMapper get() {
    return newInstance();
  }

  public static VehicleAnalyticsPropertyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleAnalyticsPropertyMapper newInstance() {
    return new VehicleAnalyticsPropertyMapper();
  }

  // The holder class is initialised on first use of INSTANCE, so the shared factory is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final VehicleAnalyticsPropertyMapper_Factory INSTANCE = new VehicleAnalyticsPropertyMapper_Factory();
  }
}
