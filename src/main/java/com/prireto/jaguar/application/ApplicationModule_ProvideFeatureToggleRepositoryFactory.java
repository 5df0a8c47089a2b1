/*
 * Dagger factory that supplies the read-side FeatureToggleRepository via
 * ApplicationModule.provideFeatureToggleRepository, using secure storage and an RxJava Scheduler.
 * Both dependencies stay as providers until get() runs, and the module's result is checked for
 * null.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideFeatureToggleRepositoryFactory
    implements Factory<FeatureToggleRepository> {
  private final ApplicationModule module;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideFeatureToggleRepositoryFactory(
      ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // Fetches storage, then the scheduler, on each call; no instance is cached here.
    return provideFeatureToggleRepository(
        module, secureStorageProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvideFeatureToggleRepositoryFactory create(
      ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideFeatureToggleRepositoryFactory(
        module, secureStorageProvider, schedulerProvider);
  }

  /**
   * The scheduler from schedulerProvider arrives under the name rxSchedulerDelegate; a null module
   * result throws NullPointerException.
   */
  public static FeatureToggleRepository provideFeatureToggleRepository(
      ApplicationModule instance, SecureStorage secureStorage, Scheduler rxSchedulerDelegate) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFeatureToggleRepository(secureStorage, rxSchedulerDelegate));
  }
}
