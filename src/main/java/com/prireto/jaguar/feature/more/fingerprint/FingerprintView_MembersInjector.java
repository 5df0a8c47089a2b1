/*
 * Sets FingerprintView's presenter field from a provider. injectMembers asks the provider once per
 * call, and the static injectPresenter writes the field directly, which requires presenter to stay
 * accessible from this package.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerprintView_MembersInjector implements MembersInjector<FingerprintView> {
  private final Provider<FingerprintTogglePresenter> presenterProvider;

  public FingerprintView_MembersInjector(Provider<FingerprintTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FingerprintView> create(
      Provider<FingerprintTogglePresenter> presenterProvider) {
    return new FingerprintView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FingerprintView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the fully qualified field this method writes.
  @InjectedFieldSignature("com.prireto.jaguar.feature.more.fingerprint.FingerprintView.presenter")
  public static void injectPresenter(FingerprintView instance,
      FingerprintTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
