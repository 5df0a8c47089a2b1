/*
 * Sets a BeepFlashButton's presenter field from a Provider for Dagger's members injection.
 * injectMembers resolves one presenter per call and passes it to the static injectPresenter, which
 * can also be called with a presenter that is already in hand.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeepFlashButton_MembersInjector implements MembersInjector<BeepFlashButton> {
  private final Provider<BeepFlashButtonPresenter> presenterProvider;

  public BeepFlashButton_MembersInjector(
      Provider<BeepFlashButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeepFlashButton> create(
      Provider<BeepFlashButtonPresenter> presenterProvider) {
    return new BeepFlashButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeepFlashButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton.presenter")
  public static void injectPresenter(BeepFlashButton instance,
      BeepFlashButtonPresenter presenter) {
    // Writes the field directly, so BeepFlashButton.presenter must stay non-private and non-final,
    // and it stays null until this runs.
    instance.presenter = presenter;
  }
}
