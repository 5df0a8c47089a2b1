package com.prireto.jaguar.api.vehicle.status.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new mapper. The factory is a single shared instance with no state.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceDistanceMapper_Factory implements Factory<ServiceDistanceMapper> {
  @Override
  public ServiceDistanceMapper get() {
    return newInstance();
  }

  public static ServiceDistanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceDistanceMapper newInstance() {
    return new ServiceDistanceMapper();
  }

  // INSTANCE is created on the first create() call, under the class-initialisation lock.
  private static final class InstanceHolder {
    private static final ServiceDistanceMapper_Factory INSTANCE = new ServiceDistanceMapper_Factory();
  }
}
