/*
 * Sets the presenter field on a ClimateTargetTemperatureView. injectMembers takes one presenter
 * from the stored provider and hands it to the static injectPresenter. injectPresenter writes the
 * field directly, so that field cannot be private. The component in this document calls
 * injectPresenter itself and never creates this injector.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateTargetTemperatureView_MembersInjector implements MembersInjector<ClimateTargetTemperatureView> {
  private final Provider<ClimateTargetTemperaturePresenter> presenterProvider;

  public ClimateTargetTemperatureView_MembersInjector(
      Provider<ClimateTargetTemperaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClimateTargetTemperatureView> create(
      Provider<ClimateTargetTemperaturePresenter> presenterProvider) {
    return new ClimateTargetTemperatureView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClimateTargetTemperatureView instance) {
    // Asks the provider for a presenter each time, so whether views share a presenter depends on
    // the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView.presenter")
  public static void injectPresenter(ClimateTargetTemperatureView instance,
      ClimateTargetTemperaturePresenter presenter) {
    // Overwrites any presenter the view already holds.
    instance.presenter = presenter;
  }
}
