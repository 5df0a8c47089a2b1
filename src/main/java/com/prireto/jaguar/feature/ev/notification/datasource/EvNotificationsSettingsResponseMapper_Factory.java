/*
 * Supplies EvNotificationsSettingsResponseMapper instances, which take no dependencies, so no
 * providers are held.
 */
package com.prireto.jaguar.feature.ev.notification.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EvNotificationsSettingsResponseMapper_Factory implements Factory<EvNotificationsSettingsResponseMapper> {
  @Override
  public EvNotificationsSettingsResponseMapper get() {
    // A new mapper is built on every call; nothing is cached.
    return newInstance();
  }

  public static EvNotificationsSettingsResponseMapper_Factory create() {
    // The factory has no state, so create hands out the one instance kept in InstanceHolder, which
    // the JVM initialises on first use.
    return InstanceHolder.INSTANCE;
  }

  public static EvNotificationsSettingsResponseMapper newInstance() {
    return new EvNotificationsSettingsResponseMapper();
  }

  private static final class InstanceHolder {
    private static final EvNotificationsSettingsResponseMapper_Factory INSTANCE = new EvNotificationsSettingsResponseMapper_Factory();
  }
}
