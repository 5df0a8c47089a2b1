/*
 * Supplies SendToCarEventProvider instances. create always returns one shared factory kept in a
 * lazily loaded holder class, while get and newInstance build a new provider, with no arguments,
 * on every call.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarEventProvider_Factory implements Factory<SendToCarEventProvider> {
  @Override
  public SendToCarEventProvider get() {
    return newInstance();
  }

  public static SendToCarEventProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendToCarEventProvider newInstance() {
    return new SendToCarEventProvider();
  }

  // The JVM initializes INSTANCE only when create first touches this holder class.
  private static final class InstanceHolder {
    private static final SendToCarEventProvider_Factory INSTANCE = new SendToCarEventProvider_Factory();
  }
}
