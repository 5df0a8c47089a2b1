/*
 * Obtains a RouterRepository from ApplicationModule.provideRouterRepository, which takes no
 * arguments. Each get repeats that call, since only the module is stored.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideRouterRepositoryFactory implements Factory<RouterRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRouterRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RouterRepository get() {
    // With no dependencies to resolve, get simply delegates to the static method, so both paths
    // run the same null check.
    return provideRouterRepository(module);
  }

  public static ApplicationModule_ProvideRouterRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRouterRepositoryFactory(module);
  }

  public static RouterRepository provideRouterRepository(ApplicationModule instance) {
    // A null RouterRepository from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterRepository());
  }
}
