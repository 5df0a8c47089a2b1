/*
 * Supplies a SystemServiceRepository by passing the Context from its provider to
 * ApplicationModule.provideSystemServiceRepository. Each get resolves the Context and repeats the
 * module call, because no repository is kept here.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.repository.SystemServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideSystemServiceRepositoryFactory implements Factory<SystemServiceRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSystemServiceRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemServiceRepository get() {
    // The Context is fetched only when a repository is requested. Building the factory therefore
    // does not touch the provider.
    return provideSystemServiceRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSystemServiceRepositoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSystemServiceRepositoryFactory(module, contextProvider);
  }

  public static SystemServiceRepository provideSystemServiceRepository(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemServiceRepository(context));
  }
}
