/*
 * Supplies Pin objects that need no dependencies; create always returns one shared factory, while
 * each get builds a new Pin.
 */
package com.prireto.jaguar.feature.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Pin_Factory implements Factory<Pin> {
  @Override
  public Pin get() {
    return newInstance();
  }

  public static Pin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pin newInstance() {
    return new Pin();
  }

  // The holder class is initialised on first use of create, and JVM class initialisation makes
  // that single instance thread-safe.
  private static final class InstanceHolder {
    private static final Pin_Factory INSTANCE = new Pin_Factory();
  }
}
