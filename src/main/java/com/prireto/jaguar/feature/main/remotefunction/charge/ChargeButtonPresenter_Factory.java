/*
 * Creates ChargeButtonPresenter instances for dependency injection from a ViewUtilsService
 * provider. get() reads the provider on each call and builds a new presenter through newInstance,
 * and create wraps a provider in a new factory.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import com.prireto.jaguar.repository.ViewUtilsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargeButtonPresenter_Factory implements Factory<ChargeButtonPresenter> {
  private final Provider<ViewUtilsService> viewUtilsServiceProvider;

  public ChargeButtonPresenter_Factory(Provider<ViewUtilsService> viewUtilsServiceProvider) {
    this.viewUtilsServiceProvider = viewUtilsServiceProvider;
  }

  @Override
  public ChargeButtonPresenter get() {
    // The factory keeps no presenter, so each call returns a new one.
    return newInstance(viewUtilsServiceProvider.get());
  }

  public static ChargeButtonPresenter_Factory create(
      Provider<ViewUtilsService> viewUtilsServiceProvider) {
    return new ChargeButtonPresenter_Factory(viewUtilsServiceProvider);
  }

  /**
   * Builds a presenter directly from an already resolved ViewUtilsService, with no provider
   * needed.
   */
  public static ChargeButtonPresenter newInstance(ViewUtilsService viewUtilsService) {
    return new ChargeButtonPresenter(viewUtilsService);
  }
}
