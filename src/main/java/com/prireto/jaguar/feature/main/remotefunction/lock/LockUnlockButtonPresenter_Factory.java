/*
 * Builds LockUnlockButtonPresenter instances for injection. get takes one ViewUtilsService from
 * the provider on every call and passes it through newInstance to the package-private constructor,
 * so each call creates a new presenter. create is the static way to build the factory itself.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import com.prireto.jaguar.repository.ViewUtilsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LockUnlockButtonPresenter_Factory implements Factory<LockUnlockButtonPresenter> {
  private final Provider<ViewUtilsService> viewUtilsServiceProvider;

  public LockUnlockButtonPresenter_Factory(Provider<ViewUtilsService> viewUtilsServiceProvider) {
    this.viewUtilsServiceProvider = viewUtilsServiceProvider;
  }

  @Override
  public LockUnlockButtonPresenter get() {
    return newInstance(viewUtilsServiceProvider.get());
  }

  public static LockUnlockButtonPresenter_Factory create(
      Provider<ViewUtilsService> viewUtilsServiceProvider) {
    return new LockUnlockButtonPresenter_Factory(viewUtilsServiceProvider);
  }

  public static LockUnlockButtonPresenter newInstance(ViewUtilsService viewUtils) {
    return new LockUnlockButtonPresenter(viewUtils);
  }
}
