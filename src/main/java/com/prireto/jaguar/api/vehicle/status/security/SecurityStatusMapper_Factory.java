/*
 * Injection factory for SecurityStatusMapper. create() always returns one shared factory, while
 * get() and newInstance() build a new mapper on every call.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityStatusMapper_Factory implements Factory<SecurityStatusMapper> {
  @Override
  public SecurityStatusMapper get() {
    return newInstance();
  }

  public static SecurityStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityStatusMapper newInstance() {
    return new SecurityStatusMapper();
  }

  // The holder class is only initialised on first use of create(), and JVM class initialisation
  // makes that single instance thread-safe.
  private static final class InstanceHolder {
    private static final SecurityStatusMapper_Factory INSTANCE = new SecurityStatusMapper_Factory();
  }
}
