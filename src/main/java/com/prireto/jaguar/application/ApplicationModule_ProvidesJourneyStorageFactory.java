/*
 * Builds a JourneyStorage for the Dagger graph from a Context, a Gson, a Serializer, a DebugLogger
 * and a SymmetricStore. get() draws one value from each provider in that order and passes them to
 * ApplicationModule.providesJourneyStorage, returning the result after a null check. It takes the
 * same five dependency types, in the same order, as the SecureStorage factory, but calls a
 * different module method.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.security.SymmetricStore;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.storage.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesJourneyStorageFactory implements Factory<JourneyStorage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Serializer is built by ApplicationModule.providesSerializer from a Gson, and a Gson is
   * also passed here directly, so Gson reaches the module method by two routes.
   */
  private final Provider<Serializer> serializerProvider;

  private final Provider<DebugLogger> loggerProvider;

  private final Provider<SymmetricStore> symmetricStoreProvider;

  public ApplicationModule_ProvidesJourneyStorageFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Serializer> serializerProvider, Provider<DebugLogger> loggerProvider,
      Provider<SymmetricStore> symmetricStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.serializerProvider = serializerProvider;
    this.loggerProvider = loggerProvider;
    this.symmetricStoreProvider = symmetricStoreProvider;
  }

  @Override
  public JourneyStorage get() {
    // No result is cached, so each call asks every provider again and calls the module method
    // again.
    return providesJourneyStorage(module, contextProvider.get(), gsonProvider.get(), serializerProvider.get(), loggerProvider.get(), symmetricStoreProvider.get());
  }

  public static ApplicationModule_ProvidesJourneyStorageFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Serializer> serializerProvider, Provider<DebugLogger> loggerProvider,
      Provider<SymmetricStore> symmetricStoreProvider) {
    return new ApplicationModule_ProvidesJourneyStorageFactory(module, contextProvider, gsonProvider, serializerProvider, loggerProvider, symmetricStoreProvider);
  }

  public static JourneyStorage providesJourneyStorage(ApplicationModule instance, Context context,
      Gson gson, Serializer serializer, DebugLogger logger, SymmetricStore symmetricStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesJourneyStorage(context, gson, serializer, logger, symmetricStore));
  }
}
