/*
 * Creates a MapProvidersRepository by passing the SecureStorage from its provider to
 * ApplicationModule.provideMapProvidersRepository. The storage is resolved and the module called
 * on every get, since the class keeps no built repository.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideMapProvidersRepositoryFactory implements Factory<MapProvidersRepository> {
  private final ApplicationModule module;

  private final Provider<SecureStorage> storageProvider;

  public ApplicationModule_ProvideMapProvidersRepositoryFactory(ApplicationModule module,
      Provider<SecureStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MapProvidersRepository get() {
    // Storage is taken from the provider at call time. If that provider throws, the module method
    // is never reached.
    return provideMapProvidersRepository(module, storageProvider.get());
  }

  public static ApplicationModule_ProvideMapProvidersRepositoryFactory create(
      ApplicationModule module, Provider<SecureStorage> storageProvider) {
    return new ApplicationModule_ProvideMapProvidersRepositoryFactory(module, storageProvider);
  }

  public static MapProvidersRepository provideMapProvidersRepository(ApplicationModule instance,
      SecureStorage storage) {
    // Any null returned by the module turns into a NullPointerException here, so callers of get
    // can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMapProvidersRepository(storage));
  }
}
