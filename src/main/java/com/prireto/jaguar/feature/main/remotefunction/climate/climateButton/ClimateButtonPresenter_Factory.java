/*
 * Builds ClimateButtonPresenter objects for Dagger. The factory keeps a provider for the
 * ViewUtilsService dependency, and each get() takes a service from it and passes it to the
 * presenter constructor through newInstance. create() wraps a provider in a new factory, and
 * newInstance lets a caller that already holds a service skip providers.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton;

import com.prireto.jaguar.repository.ViewUtilsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClimateButtonPresenter_Factory implements Factory<ClimateButtonPresenter> {
  private final Provider<ViewUtilsService> viewUtilsServiceProvider;

  public ClimateButtonPresenter_Factory(Provider<ViewUtilsService> viewUtilsServiceProvider) {
    this.viewUtilsServiceProvider = viewUtilsServiceProvider;
  }

  @Override
  public ClimateButtonPresenter get() {
    return newInstance(viewUtilsServiceProvider.get());
  }

  public static ClimateButtonPresenter_Factory create(
      Provider<ViewUtilsService> viewUtilsServiceProvider) {
    return new ClimateButtonPresenter_Factory(viewUtilsServiceProvider);
  }

  public static ClimateButtonPresenter newInstance(ViewUtilsService viewUtilsService) {
    return new ClimateButtonPresenter(viewUtilsService);
  }
}
