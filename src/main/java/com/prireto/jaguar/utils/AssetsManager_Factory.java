/*
 * Dagger factory that builds an AssetsManager from Context and Gson providers. create() only
 * stores the providers. Each get() pulls a value from both providers and passes them to
 * newInstance, which calls the package-private constructor. Whether those values are shared
 * instances depends on the bindings behind the providers.
 */
package com.prireto.jaguar.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsManager_Factory implements Factory<AssetsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AssetsManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AssetsManager get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static AssetsManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AssetsManager_Factory(contextProvider, gsonProvider);
  }

  public static AssetsManager newInstance(Context context, Gson gson) {
    return new AssetsManager(context, gson);
  }
}
