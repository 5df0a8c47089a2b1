/*
 * Builds the SecureStorage for the Dagger graph from a Context, a Gson, a Serializer, a
 * DebugLogger and a SymmetricStore. These are fetched from providers in that order and passed to
 * ApplicationModule.providesSecureStorage. The result is null-checked before it is returned.
 * SecureStorage is a parameter of the module methods for the biometrics repository, the phone
 * repository and the socket service in this package.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.security.SymmetricStore;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.storage.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesSecureStorageFactory implements Factory<SecureStorage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<DebugLogger> loggerProvider;

  /**
   * The SymmetricStore is resolved last, after the logger, so its provider is queried only if the
   * four before it succeed.
   */
  private final Provider<SymmetricStore> symmetricStoreProvider;

  public ApplicationModule_ProvidesSecureStorageFactory(ApplicationModule module,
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
  public SecureStorage get() {
    // Nothing is cached; each call rebuilds the argument list and calls the module method again.
    return providesSecureStorage(module, contextProvider.get(), gsonProvider.get(), serializerProvider.get(), loggerProvider.get(), symmetricStoreProvider.get());
  }

  public static ApplicationModule_ProvidesSecureStorageFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Serializer> serializerProvider, Provider<DebugLogger> loggerProvider,
      Provider<SymmetricStore> symmetricStoreProvider) {
    return new ApplicationModule_ProvidesSecureStorageFactory(module, contextProvider, gsonProvider, serializerProvider, loggerProvider, symmetricStoreProvider);
  }

  public static SecureStorage providesSecureStorage(ApplicationModule instance, Context context,
      Gson gson, Serializer serializer, DebugLogger logger, SymmetricStore symmetricStore) {
    // Static path for resolved instances. It throws NullPointerException if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSecureStorage(context, gson, serializer, logger, symmetricStore));
  }
}
