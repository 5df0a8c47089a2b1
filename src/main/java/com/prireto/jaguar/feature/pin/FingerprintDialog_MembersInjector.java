/*
 * Dagger member injector that sets the package-visible presenter field of FingerprintDialog from a
 * provider whenever a component injects the dialog.
 */
package com.prireto.jaguar.feature.pin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FingerprintDialog_MembersInjector implements MembersInjector<FingerprintDialog> {
  private final Provider<FingerprintDialogPresenter> presenterProvider;

  public FingerprintDialog_MembersInjector(
      Provider<FingerprintDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FingerprintDialog> create(
      Provider<FingerprintDialogPresenter> presenterProvider) {
    return new FingerprintDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FingerprintDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package. Each injectMembers
   * call takes a fresh value from the provider.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.pin.FingerprintDialog.presenter")
  public static void injectPresenter(FingerprintDialog instance,
      FingerprintDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
