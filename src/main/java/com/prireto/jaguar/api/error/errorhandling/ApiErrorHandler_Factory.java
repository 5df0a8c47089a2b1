/*
 * Dagger factory for ApiErrorHandler, which has no dependencies.
 */
package com.prireto.jaguar.api.error.errorhandling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiErrorHandler_Factory implements Factory<ApiErrorHandler> {
  @Override
  public ApiErrorHandler get() {
    return newInstance();
  }

  public static ApiErrorHandler_Factory create() {
    // Every call returns the same factory, while get() still builds a new handler each time.
    return ApiErrorHandler_Factory.InstanceHolder.INSTANCE;
  }

  public static ApiErrorHandler newInstance() {
    return new ApiErrorHandler();
  }

  // The holder class is initialised only on first access, which gives a lazy, thread-safe single
  // factory instance.
  private static final class InstanceHolder {
    private static final ApiErrorHandler_Factory INSTANCE = new ApiErrorHandler_Factory();
  }
}
