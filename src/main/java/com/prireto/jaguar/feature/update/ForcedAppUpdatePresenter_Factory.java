/*
 * Creates ForcedAppUpdatePresenter objects from a single RouterRepository provider. get() resolves
 * the repository and builds a new presenter each time, while newInstance does the same with a
 * repository that is already resolved.
 */
package com.prireto.jaguar.feature.update;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForcedAppUpdatePresenter_Factory implements Factory<ForcedAppUpdatePresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  public ForcedAppUpdatePresenter_Factory(Provider<RouterRepository> routerRepositoryProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public ForcedAppUpdatePresenter get() {
    // Nothing is cached here. DaggerForcedAppComponent wraps this factory in DoubleCheck to keep
    // one presenter per component.
    return newInstance(routerRepositoryProvider.get());
  }

  public static ForcedAppUpdatePresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider) {
    return new ForcedAppUpdatePresenter_Factory(routerRepositoryProvider);
  }

  public static ForcedAppUpdatePresenter newInstance(RouterRepository routerRepository) {
    return new ForcedAppUpdatePresenter(routerRepository);
  }
}
