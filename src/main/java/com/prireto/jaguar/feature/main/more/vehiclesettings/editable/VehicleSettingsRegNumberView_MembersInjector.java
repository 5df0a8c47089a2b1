/*
 * A Dagger members-injector for the registration-number view. It fills the view's presenter field
 * from a provider.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSettingsRegNumberView_MembersInjector implements MembersInjector<VehicleSettingsRegNumberView> {
  private final Provider<VehicleSettingsRegNumberPresenter> presenterProvider;

  public VehicleSettingsRegNumberView_MembersInjector(
      Provider<VehicleSettingsRegNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleSettingsRegNumberView> create(
      Provider<VehicleSettingsRegNumberPresenter> presenterProvider) {
    return new VehicleSettingsRegNumberView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleSettingsRegNumberView instance) {
    // Takes one presenter from the provider for each view that is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView.presenter")
  public static void injectPresenter(VehicleSettingsRegNumberView instance,
      VehicleSettingsRegNumberPresenter presenter) {
    // Writes the package-private field directly, which is why the field must stay package-visible.
    instance.presenter = presenter;
  }
}
