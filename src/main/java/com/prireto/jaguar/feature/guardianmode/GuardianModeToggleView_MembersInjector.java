/*
 * Gives a GuardianModeToggleView its presenter. injectMembers asks the stored Provider for a
 * GuardianModeTogglePresenter and passes it to injectPresenter, which writes it into the view's
 * presenter field. create wraps a provider in a new injector, and injectPresenter can also be
 * called on its own with a presenter already in hand.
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
public final class GuardianModeToggleView_MembersInjector implements MembersInjector<GuardianModeToggleView> {
  private final Provider<GuardianModeTogglePresenter> presenterProvider;

  public GuardianModeToggleView_MembersInjector(
      Provider<GuardianModeTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuardianModeToggleView> create(
      Provider<GuardianModeTogglePresenter> presenterProvider) {
    return new GuardianModeToggleView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuardianModeToggleView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.guardianmode.GuardianModeToggleView.presenter")
  public static void injectPresenter(GuardianModeToggleView instance,
      GuardianModeTogglePresenter presenter) {
    // Direct assignment from this class means the view's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
