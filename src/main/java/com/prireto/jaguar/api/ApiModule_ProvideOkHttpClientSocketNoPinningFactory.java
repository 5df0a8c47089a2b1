/*
 * Dagger Factory for the unpinned OkHttpClient. It resolves the logging, connection and debug
 * logging interceptors and passes them to ApiModule.createUnpinnedOkHttpClient. Unlike the pinned
 * factory, it takes no socket factory, trust manager or UntrustedNetworkInterceptor, so the client
 * it yields uses OkHttp's default certificate checks.
 */
package com.prireto.jaguar.api;

import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class ApiModule_ProvideOkHttpClientSocketNoPinningFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Supplies the Level.NONE logging interceptor, the same singleton the pinned client gets.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientSocketNoPinningFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.debugLoggingInterceptorProvider = debugLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in the order the module method declares its parameters.
    return provideOkHttpClientSocketNoPinning(module, loggingInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), debugLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientSocketNoPinningFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<DebugLoggingInterceptor> debugLoggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientSocketNoPinningFactory(module, loggingInterceptorProvider, networkConnectionInterceptorProvider, debugLoggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientSocketNoPinning(ApiModule module,
      HttpLoggingInterceptor loggingInterceptor, NetworkConnectionInterceptor connectionInterceptor,
      DebugLoggingInterceptor debugLoggingInterceptor) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(
        module.createUnpinnedOkHttpClient(loggingInterceptor, connectionInterceptor, debugLoggingInterceptor));
  }
}
