/*
 * Builds HomeTabContainerPresenter instances on demand. Each get call asks the supplied Provider
 * for a RouterRepository and passes it to the presenter constructor, so every call yields a new
 * presenter. The static newInstance does the same construction for a caller that already holds a
 * RouterRepository and has no Provider.
 */
package com.prireto.jaguar.feature.main.home;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeTabContainerPresenter_Factory implements Factory<HomeTabContainerPresenter> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  public HomeTabContainerPresenter_Factory(Provider<RouterRepository> routerRepositoryProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public HomeTabContainerPresenter get() {
    return newInstance(routerRepositoryProvider.get());
  }

  public static HomeTabContainerPresenter_Factory create(
      Provider<RouterRepository> routerRepositoryProvider) {
    return new HomeTabContainerPresenter_Factory(routerRepositoryProvider);
  }

  public static HomeTabContainerPresenter newInstance(RouterRepository routerRepository) {
    return new HomeTabContainerPresenter(routerRepository);
  }
}
