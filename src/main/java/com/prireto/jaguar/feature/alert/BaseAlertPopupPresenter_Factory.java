/*
 * Dagger Factory for the generic BaseAlertPopupPresenter, built from a single RouterRepository
 * provider. The type parameter T only flows through to the presenter type. Callers choose T at the
 * call site through the static create and newInstance methods, and every get call asks the
 * provider again and builds a new presenter.
 */
package com.prireto.jaguar.feature.alert;

import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseAlertPopupPresenter_Factory<T> implements Factory<BaseAlertPopupPresenter<T>> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  public BaseAlertPopupPresenter_Factory(Provider<RouterRepository> routerRepositoryProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public BaseAlertPopupPresenter<T> get() {
    return newInstance(routerRepositoryProvider.get());
  }

  public static <T> BaseAlertPopupPresenter_Factory<T> create(
      Provider<RouterRepository> routerRepositoryProvider) {
    return new BaseAlertPopupPresenter_Factory<T>(routerRepositoryProvider);
  }

  public static <T> BaseAlertPopupPresenter<T> newInstance(RouterRepository routerRepository) {
    return new BaseAlertPopupPresenter<T>(routerRepository);
  }
}
