/*
 * Gives a SecuritySettingsView its presenter. injectMembers asks the stored Provider for a
 * SecuritySettingsPresenter and passes it to injectPresenter, which assigns it to the view's
 * presenter field. create builds the injector from a provider, and injectPresenter can also be
 * called on its own.
 */
package com.prireto.jaguar.feature.guardianmode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingsView_MembersInjector implements MembersInjector<SecuritySettingsView> {
  private final Provider<SecuritySettingsPresenter> presenterProvider;

  public SecuritySettingsView_MembersInjector(
      Provider<SecuritySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SecuritySettingsView> create(
      Provider<SecuritySettingsPresenter> presenterProvider) {
    return new SecuritySettingsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SecuritySettingsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.guardianmode.SecuritySettingsView.presenter")
  public static void injectPresenter(SecuritySettingsView instance,
      SecuritySettingsPresenter presenter) {
    // Direct field assignment from this class requires the view's presenter field to be at least
    // package-visible.
    instance.presenter = presenter;
  }
}
