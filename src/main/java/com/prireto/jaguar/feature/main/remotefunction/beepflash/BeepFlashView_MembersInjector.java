/*
 * Fills the @Inject presenter field of BeepFlashView for Dagger. On each call, injectMembers takes
 * one presenter from the provider and hands it to injectPresenter, which writes the field
 * directly.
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
public final class BeepFlashView_MembersInjector implements MembersInjector<BeepFlashView> {
  private final Provider<BeepFlashPresenter> presenterProvider;

  public BeepFlashView_MembersInjector(Provider<BeepFlashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeepFlashView> create(
      Provider<BeepFlashPresenter> presenterProvider) {
    return new BeepFlashView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeepFlashView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The signature annotation names the exact field written. The assignment compiles because the
  // field is package-private and this class shares its package.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView.presenter")
  public static void injectPresenter(BeepFlashView instance, BeepFlashPresenter presenter) {
    instance.presenter = presenter;
  }
}
