/*
 * Dagger Factory for the UntrustedNetworkInterceptor binding. Each get() pulls a
 * NetworkConnectionWatcher from its provider and passes it to
 * ApiModule.createUntrustedNetworkInterceptor. The factory caches nothing, so each get() builds a
 * new interceptor.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiModule_ProvideCertificatePinningNetworkInterceptorFactory implements Factory<UntrustedNetworkInterceptor> {
  private final ApiModule module;

  private final Provider<NetworkConnectionWatcher> watcherProvider;

  public ApiModule_ProvideCertificatePinningNetworkInterceptorFactory(ApiModule module,
      Provider<NetworkConnectionWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public UntrustedNetworkInterceptor get() {
    return provideCertificatePinningNetworkInterceptor(module, watcherProvider.get());
  }

  public static ApiModule_ProvideCertificatePinningNetworkInterceptorFactory create(
      ApiModule module, Provider<NetworkConnectionWatcher> watcherProvider) {
    return new ApiModule_ProvideCertificatePinningNetworkInterceptorFactory(module, watcherProvider);
  }

  public static UntrustedNetworkInterceptor provideCertificatePinningNetworkInterceptor(
      ApiModule module, NetworkConnectionWatcher watcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(module.createUntrustedNetworkInterceptor(watcher));
  }
}
