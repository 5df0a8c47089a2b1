/*
 * Fills the presenter field of a ClimateButton after some other code has created the view.
 * injectMembers asks the stored provider for a presenter on every call and hands it to
 * injectPresenter, which writes the field directly, so the field must stay visible to this
 * package. Whether repeated calls share one presenter depends on the provider passed in.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClimateButton_MembersInjector implements MembersInjector<ClimateButton> {
  private final Provider<ClimateButtonPresenter> presenterProvider;

  public ClimateButton_MembersInjector(Provider<ClimateButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClimateButton> create(
      Provider<ClimateButtonPresenter> presenterProvider) {
    return new ClimateButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClimateButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton.presenter")
  public static void injectPresenter(ClimateButton instance, ClimateButtonPresenter presenter) {
    instance.presenter = presenter;
  }
}
