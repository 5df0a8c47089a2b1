/*
 * Dagger factory that supplies a MutableFeatureToggleRepository via
 * ApplicationModule.provideFeatureToggleRepositoryWrite. It takes the same two inputs as the
 * read-side toggle factory, secure storage and an RxJava Scheduler, but calls a separate module
 * method. Both inputs are fetched only inside get().
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory
    implements Factory<MutableFeatureToggleRepository> {
  private final ApplicationModule module;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory(
      ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MutableFeatureToggleRepository get() {
    // Resolves storage, then the scheduler, on every call and keeps no result, so each call runs
    // the module method again.
    return provideFeatureToggleRepositoryWrite(
        module, secureStorageProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory create(
      ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory(
        module, secureStorageProvider, schedulerProvider);
  }

  /**
   * The scheduler is passed as rxSchedulerDelegate; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static MutableFeatureToggleRepository provideFeatureToggleRepositoryWrite(
      ApplicationModule instance, SecureStorage secureStorage, Scheduler rxSchedulerDelegate) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFeatureToggleRepositoryWrite(secureStorage, rxSchedulerDelegate));
  }
}
