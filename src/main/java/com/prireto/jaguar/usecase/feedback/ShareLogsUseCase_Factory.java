/*
 * Builds ShareLogsUseCase objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.prireto.jaguar.usecase.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShareLogsUseCase_Factory implements Factory<ShareLogsUseCase> {
  @Override
  public ShareLogsUseCase get() {
    return newInstance();
  }

  public static ShareLogsUseCase_Factory create() {
    // The holder class is initialized on the first call, so the single factory instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ShareLogsUseCase newInstance() {
    return new ShareLogsUseCase();
  }

  private static final class InstanceHolder {
    private static final ShareLogsUseCase_Factory INSTANCE = new ShareLogsUseCase_Factory();
  }
}
