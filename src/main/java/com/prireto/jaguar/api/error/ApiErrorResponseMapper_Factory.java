/*
 * Dagger factory that builds ApiErrorResponseMapper around a Gson instance taken from a provider.
 */
package com.prireto.jaguar.api.error;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiErrorResponseMapper_Factory implements Factory<ApiErrorResponseMapper> {
  private final Provider<Gson> gsonProvider;

  public ApiErrorResponseMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiErrorResponseMapper get() {
    // The Gson provider is queried on every call, so this mapper shares Gson only if the provider
    // returns a shared instance.
    return newInstance(gsonProvider.get());
  }

  public static ApiErrorResponseMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ApiErrorResponseMapper_Factory(gsonProvider);
  }

  public static ApiErrorResponseMapper newInstance(Gson gson) {
    return new ApiErrorResponseMapper(gson);
  }
}
