/*
 * Obtains a SymmetricStore from ApplicationModule.provideSymmetricStore, which takes no inputs.
 * Each get calls the module again, since only the module reference is stored.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.security.SymmetricStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideSymmetricStoreFactory implements Factory<SymmetricStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSymmetricStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SymmetricStore get() {
    // Get and the static method share one path, so the null check applies to both.
    return provideSymmetricStore(module);
  }

  public static ApplicationModule_ProvideSymmetricStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSymmetricStoreFactory(module);
  }

  public static SymmetricStore provideSymmetricStore(ApplicationModule instance) {
    // A null store from the module raises a NullPointerException here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSymmetricStore());
  }
}
