/*
 * Dagger factory for PlayCoreInAppUpdateProvider, which needs only an Android Context. get()
 * resolves the Context provider and passes it to newInstance(), which calls the constructor, and
 * create() wraps a provider into a factory.
 */
package com.prireto.jaguar.api.inappupdate;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayCoreInAppUpdateProvider_Factory implements Factory<PlayCoreInAppUpdateProvider> {
  private final Provider<Context> contextProvider;

  public PlayCoreInAppUpdateProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayCoreInAppUpdateProvider get() {
    // The Context is resolved on each get(), so which Context arrives depends on the component's
    // binding.
    return newInstance(contextProvider.get());
  }

  public static PlayCoreInAppUpdateProvider_Factory create(Provider<Context> contextProvider) {
    return new PlayCoreInAppUpdateProvider_Factory(contextProvider);
  }

  public static PlayCoreInAppUpdateProvider newInstance(Context context) {
    return new PlayCoreInAppUpdateProvider(context);
  }
}
