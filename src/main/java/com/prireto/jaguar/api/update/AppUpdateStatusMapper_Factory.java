/*
 * Dagger factory for the status mapper: create returns one shared factory instance, held in a
 * nested holder class so it is built on first use, and each get call constructs a new mapper.
 */
package com.prireto.jaguar.api.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppUpdateStatusMapper_Factory implements Factory<AppUpdateStatusMapper> {
  @Override
  public AppUpdateStatusMapper get() {
    return newInstance();
  }

  public static AppUpdateStatusMapper_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AppUpdateStatusMapper newInstance() {
    return new AppUpdateStatusMapper();
  }

  private static final class SingletonHolder {
    private static final AppUpdateStatusMapper_Factory INSTANCE = new AppUpdateStatusMapper_Factory();
  }
}
