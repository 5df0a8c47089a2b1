/*
 * Dagger Factory for NetworkConnectionInterceptor. Each get() takes a NetworkConnectionWatcher
 * from its provider and hands it to ApiModule.createNetworkConnectionInterceptor. The static
 * helper lets callers that already hold a watcher build the interceptor without a provider.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final ApiModule module;

  private final Provider<NetworkConnectionWatcher> watcherProvider;

  public ApiModule_ProvideNetworkConnectionInterceptorFactory(ApiModule module,
      Provider<NetworkConnectionWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The watcher is resolved anew on each call; this factory holds no instance.
    return provideNetworkConnectionInterceptor(module, watcherProvider.get());
  }

  public static ApiModule_ProvideNetworkConnectionInterceptorFactory create(ApiModule module,
      Provider<NetworkConnectionWatcher> watcherProvider) {
    return new ApiModule_ProvideNetworkConnectionInterceptorFactory(module, watcherProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(ApiModule module,
      NetworkConnectionWatcher connectionWatcher) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.createNetworkConnectionInterceptor(connectionWatcher));
  }
}
