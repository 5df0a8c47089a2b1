/*
 * Supplies JourneyLoggingEventProvider objects through a Dagger Factory. One shared factory object
 * creates a new provider with the no-argument constructor on every get call.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JourneyLoggingEventProvider_Factory implements Factory<JourneyLoggingEventProvider> {
  public static JourneyLoggingEventProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JourneyLoggingEventProvider newInstance() {
    return new JourneyLoggingEventProvider();
  }

  @Override
  public JourneyLoggingEventProvider get() {
    return newInstance();
  }

  /**
   * The JVM initializes this nested class once, on first access from create, so concurrent first
   * calls still share one factory.
   */
  private static final class InstanceHolder {
    private static final JourneyLoggingEventProvider_Factory INSTANCE = new JourneyLoggingEventProvider_Factory();
  }
}
