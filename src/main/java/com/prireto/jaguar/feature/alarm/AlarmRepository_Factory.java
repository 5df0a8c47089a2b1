/*
 * Supplies AlarmRepository objects; get builds a new repository on each call, while create returns
 * one shared factory.
 */
package com.prireto.jaguar.feature.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AlarmRepository_Factory implements Factory<AlarmRepository> {
  @Override
  public AlarmRepository get() {
    return newInstance();
  }

  public static AlarmRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlarmRepository newInstance() {
    return new AlarmRepository();
  }

  /**
   * Initialised on first use of create, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final AlarmRepository_Factory INSTANCE = new AlarmRepository_Factory();
  }
}
