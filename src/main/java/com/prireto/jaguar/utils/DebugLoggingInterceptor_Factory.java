/*
 * Dagger factory for DebugLoggingInterceptor. create() only wraps the DebugLogger provider. Each
 * get() builds a new interceptor with a logger fetched from that provider, and newInstance lets
 * the interceptor be built directly with an explicit logger.
 */
package com.prireto.jaguar.utils;

import com.prireto.jaguar.logger.DebugLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugLoggingInterceptor_Factory implements Factory<DebugLoggingInterceptor> {
  private final Provider<DebugLogger> loggerProvider;

  public DebugLoggingInterceptor_Factory(Provider<DebugLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DebugLoggingInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static DebugLoggingInterceptor_Factory create(Provider<DebugLogger> loggerProvider) {
    return new DebugLoggingInterceptor_Factory(loggerProvider);
  }

  public static DebugLoggingInterceptor newInstance(DebugLogger logger) {
    return new DebugLoggingInterceptor(logger);
  }
}
