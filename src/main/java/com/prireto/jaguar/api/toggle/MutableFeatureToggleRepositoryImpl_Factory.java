/*
 * Dagger factory that builds MutableFeatureToggleRepositoryImpl from two providers, one for
 * SecureStorage and one for Scheduler. get() asks each provider for a value on every call and
 * passes both to newInstance, which calls the injected constructor, so each get() returns a new
 * repository that loads and watches its toggles right away. create and newInstance are static
 * entry points that need no stored providers.
 */
package com.prireto.jaguar.api.toggle;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableFeatureToggleRepositoryImpl_Factory implements Factory<MutableFeatureToggleRepositoryImpl> {
  private final Provider<SecureStorage> storageProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MutableFeatureToggleRepositoryImpl_Factory(Provider<SecureStorage> storageProvider,
      Provider<Scheduler> schedulerProvider) {
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MutableFeatureToggleRepositoryImpl get() {
    return newInstance(storageProvider.get(), schedulerProvider.get());
  }

  public static MutableFeatureToggleRepositoryImpl_Factory create(
      Provider<SecureStorage> storageProvider, Provider<Scheduler> schedulerProvider) {
    return new MutableFeatureToggleRepositoryImpl_Factory(storageProvider, schedulerProvider);
  }

  public static MutableFeatureToggleRepositoryImpl newInstance(SecureStorage storage,
      Scheduler scheduler) {
    return new MutableFeatureToggleRepositoryImpl(storage, scheduler);
  }
}
