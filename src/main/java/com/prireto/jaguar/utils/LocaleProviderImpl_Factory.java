/*
 * Builds LocaleProviderImpl objects for Dagger: each get pulls a fresh Context from the held
 * provider and passes it to newInstance, and nothing is cached, so every call returns a new
 * object.
 */
package com.prireto.jaguar.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  private final Provider<Context> contextProvider;

  public LocaleProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocaleProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new LocaleProviderImpl_Factory(contextProvider);
  }

  // Static constructor path that get also uses, so callers holding a Context can build one
  // directly.
  public static LocaleProviderImpl newInstance(Context context) {
    return new LocaleProviderImpl(context);
  }
}
