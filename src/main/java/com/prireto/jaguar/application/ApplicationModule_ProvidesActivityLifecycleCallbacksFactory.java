/*
 * Supplies Android's Application.ActivityLifecycleCallbacks to the Dagger graph. It takes an
 * RxActivityLifecycleCallbacks from its provider and hands it to
 * ApplicationModule.providesActivityLifecycleCallbacks. The module method decides which object is
 * exposed; this factory only fetches the input, calls that method and rejects a null result.
 */
package com.prireto.jaguar.application;

import android.app.Application;

import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesActivityLifecycleCallbacksFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final ApplicationModule module;

  private final Provider<RxActivityLifecycleCallbacks> callbacksProvider;

  public ApplicationModule_ProvidesActivityLifecycleCallbacksFactory(ApplicationModule module,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider) {
    this.module = module;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // Fetches an RxActivityLifecycleCallbacks from the provider on every call, and nothing is
    // cached here.
    return providesActivityLifecycleCallbacks(module, callbacksProvider.get());
  }

  public static ApplicationModule_ProvidesActivityLifecycleCallbacksFactory create(
      ApplicationModule module,
      Provider<RxActivityLifecycleCallbacks> callbacksProvider) {
    return new ApplicationModule_ProvidesActivityLifecycleCallbacksFactory(module, callbacksProvider);
  }

  public static Application.ActivityLifecycleCallbacks providesActivityLifecycleCallbacks(
      ApplicationModule instance, RxActivityLifecycleCallbacks callbacks) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityLifecycleCallbacks(callbacks));
  }
}
