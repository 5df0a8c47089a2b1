/*
 * Dagger factory for BuildDetails. create returns one shared factory held in InstanceHolder, which
 * JVM class initialization builds lazily on first use. get and newInstance build a fresh
 * BuildDetails on every call.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BuildDetails_Factory implements Factory<BuildDetails> {
  @Override
  public BuildDetails get() {
    return newInstance();
  }

  public static BuildDetails_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildDetails newInstance() {
    return new BuildDetails();
  }

  private static final class InstanceHolder {
    private static final BuildDetails_Factory INSTANCE = new BuildDetails_Factory();
  }
}
