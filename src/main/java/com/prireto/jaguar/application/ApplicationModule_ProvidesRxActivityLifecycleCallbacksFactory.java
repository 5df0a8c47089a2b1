/*
 * Supplies RxActivityLifecycleCallbacks to the Dagger graph by calling
 * ApplicationModule.providesRxActivityLifecycleCallbacks. That method takes no arguments, so the
 * factory holds only the module. Its output is the input that the ActivityLifecycleCallbacks
 * factory passes to its own module method.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory implements Factory<RxActivityLifecycleCallbacks> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxActivityLifecycleCallbacks get() {
    return providesRxActivityLifecycleCallbacks(module);
  }

  public static ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory(module);
  }

  public static RxActivityLifecycleCallbacks providesRxActivityLifecycleCallbacks(
      ApplicationModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRxActivityLifecycleCallbacks());
  }
}
