/*
 * Dagger factory that creates a BeepFlashButtonPresenter from Providers of its two dependencies.
 * get resolves both Providers on each call and passes them to newInstance, which calls the
 * presenter's constructor; create is the static way to build the factory.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeepFlashButtonPresenter_Factory implements Factory<BeepFlashButtonPresenter> {
  private final Provider<ViewUtilsService> viewUtilsServiceProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  public BeepFlashButtonPresenter_Factory(Provider<ViewUtilsService> viewUtilsServiceProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.viewUtilsServiceProvider = viewUtilsServiceProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  // Returns a new presenter on every call; nothing in this class caches the result.
  @Override
  public BeepFlashButtonPresenter get() {
    return newInstance(viewUtilsServiceProvider.get(), routerRepositoryProvider.get());
  }

  public static BeepFlashButtonPresenter_Factory create(
      Provider<ViewUtilsService> viewUtilsServiceProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new BeepFlashButtonPresenter_Factory(viewUtilsServiceProvider, routerRepositoryProvider);
  }

  // Sits in the presenter's package, which lets it reach a constructor that has no public
  // modifier.
  public static BeepFlashButtonPresenter newInstance(ViewUtilsService viewUtilsService,
      RouterRepository routerRepository) {
    return new BeepFlashButtonPresenter(viewUtilsService, routerRepository);
  }
}
