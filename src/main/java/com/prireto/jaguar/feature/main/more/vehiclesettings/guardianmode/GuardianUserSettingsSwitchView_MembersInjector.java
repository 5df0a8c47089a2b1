/*
 * Injects the switch view's single presenter field. injectMembers resolves the provider on each
 * call and passes the value to the static setter, which assigns the field directly. The component
 * calls that same setter with its cached switch presenter.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianUserSettingsSwitchView_MembersInjector implements MembersInjector<GuardianUserSettingsSwitchView> {
  private final Provider<GuardianUserSettingsSwitchPresenter> presenterProvider;

  public GuardianUserSettingsSwitchView_MembersInjector(
      Provider<GuardianUserSettingsSwitchPresenter> presenterProvider) {
    // The provider is stored without being called; the first get() happens only when injectMembers
    // runs.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuardianUserSettingsSwitchView> create(
      Provider<GuardianUserSettingsSwitchPresenter> presenterProvider) {
    return new GuardianUserSettingsSwitchView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuardianUserSettingsSwitchView instance) {
    // Calls get() once per injection, so whether views share a presenter depends on the provider
    // supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the target field. The direct assignment requires the view's presenter
   * field to be reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode.GuardianUserSettingsSwitchView.presenter")
  public static void injectPresenter(GuardianUserSettingsSwitchView instance,
      GuardianUserSettingsSwitchPresenter presenter) {
    instance.presenter = presenter;
  }
}
