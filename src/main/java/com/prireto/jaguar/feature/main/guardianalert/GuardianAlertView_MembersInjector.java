/*
 * Sets the presenter field of a GuardianAlertView in one of two ways: from a stored provider
 * through injectMembers, or directly through the static injectPresenter, which is the route
 * DaggerGuardianAlertComponent takes.
 */
package com.prireto.jaguar.feature.main.guardianalert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuardianAlertView_MembersInjector implements MembersInjector<GuardianAlertView> {
  private final Provider<GuardianAlertPresenter> presenterProvider;

  public GuardianAlertView_MembersInjector(Provider<GuardianAlertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuardianAlertView> create(
      Provider<GuardianAlertPresenter> presenterProvider) {
    return new GuardianAlertView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuardianAlertView instance) {
    // Pulls a value from the provider on each call, so whether views share a presenter depends on
    // that provider caching.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.guardianalert.GuardianAlertView.presenter")
  public static void injectPresenter(GuardianAlertView instance, GuardianAlertPresenter presenter) {
    // Writes the field directly, so the view's presenter field must not be private and this class
    // must stay in the same package.
    instance.presenter = presenter;
  }
}
