/*
 * A Dagger members-injector for the nickname view. It fills the view's presenter field from a
 * provider.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleSettingsNicknameView_MembersInjector implements MembersInjector<VehicleSettingsNicknameView> {
  private final Provider<VehicleSettingsNicknamePresenter> presenterProvider;

  public VehicleSettingsNicknameView_MembersInjector(
      Provider<VehicleSettingsNicknamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleSettingsNicknameView> create(
      Provider<VehicleSettingsNicknamePresenter> presenterProvider) {
    return new VehicleSettingsNicknameView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleSettingsNicknameView instance) {
    // Takes one presenter from the provider for each view that is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsNicknameView.presenter")
  public static void injectPresenter(VehicleSettingsNicknameView instance,
      VehicleSettingsNicknamePresenter presenter) {
    // Writes the package-private field directly, which is why the field must not be private.
    instance.presenter = presenter;
  }
}
