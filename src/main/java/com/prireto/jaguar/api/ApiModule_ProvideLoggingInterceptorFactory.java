/*
 * Dagger Factory for the HttpLoggingInterceptor. It needs only the module, and get() delegates to
 * createLoggingInterceptor, which returns an interceptor set to Level.NONE.
 */
package com.prireto.jaguar.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ApiModule_ProvideLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(ApiModule module) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createLoggingInterceptor());
  }
}
