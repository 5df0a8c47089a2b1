/*
 * Supplies a Serializer to the Dagger graph by passing the Gson from its provider to
 * ApplicationModule.providesSerializer. The resulting Serializer is in turn a parameter of the
 * secure storage and journey storage module methods.
 */
package com.prireto.jaguar.application;

import com.google.gson.Gson;
import com.prireto.jaguar.storage.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesSerializerFactory implements Factory<Serializer> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvidesSerializerFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return providesSerializer(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvidesSerializerFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvidesSerializerFactory(module, gsonProvider);
  }

  public static Serializer providesSerializer(ApplicationModule instance, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if providesSerializer returns null, so
    // this factory never hands out a null Serializer.
    return Preconditions.checkNotNullFromProvides(instance.providesSerializer(gson));
  }
}
