/*
 * Puts a ChargeButtonPresenter into the presenter field of an existing ChargeButton, taking a
 * presenter from a Provider each time injectMembers runs.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargeButton_MembersInjector implements MembersInjector<ChargeButton> {
  private final Provider<ChargeButtonPresenter> presenterProvider;

  public ChargeButton_MembersInjector(Provider<ChargeButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeButton> create(
      Provider<ChargeButtonPresenter> presenterProvider) {
    return new ChargeButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeButton instance) {
    // Reads the provider again on every call, so each injected button gets whatever presenter the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that component code can set the field without an injector instance. It assigns the
   * field directly, so ChargeButton.presenter must be visible from this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton.presenter")
  public static void injectPresenter(ChargeButton instance, ChargeButtonPresenter presenter) {
    instance.presenter = presenter;
  }
}
