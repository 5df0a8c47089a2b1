/*
 * Supplies SelectClimateRepository instances, which need no dependencies; create always returns
 * the one factory held in InstanceHolder, while get and newInstance build a new repository on each
 * call.
 */
package com.prireto.jaguar.api.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelectClimateRepository_Factory implements Factory<SelectClimateRepository> {
  @Override
  public SelectClimateRepository get() {
    return newInstance();
  }

  public static SelectClimateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectClimateRepository newInstance() {
    return new SelectClimateRepository();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created only when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final SelectClimateRepository_Factory INSTANCE = new SelectClimateRepository_Factory();
  }
}
