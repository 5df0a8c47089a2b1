/*
 * Delivers a NetworkConnectionWatcher by passing the Context from its provider to
 * ApplicationModule.provideNetworkConnectionWatcher. No watcher is kept here, so every get
 * resolves the Context and asks the module again.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideNetworkConnectionWatcherFactory implements Factory<NetworkConnectionWatcher> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkConnectionWatcherFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionWatcher get() {
    // Resolving the Context inside get defers it until a watcher is actually requested.
    return provideNetworkConnectionWatcher(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkConnectionWatcherFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkConnectionWatcherFactory(module, contextProvider);
  }

  public static NetworkConnectionWatcher provideNetworkConnectionWatcher(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing watcher fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectionWatcher(context));
  }
}
