/*
 * Fills ChargeView's chargePresenter field. injectMembers takes one presenter from the provider
 * and assigns it through injectChargePresenter, which writes the package-private field directly.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargeView_MembersInjector implements MembersInjector<ChargeView> {
  private final Provider<ChargePresenter> presenterProvider;

  public ChargeView_MembersInjector(Provider<ChargePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeView> create(
      Provider<ChargePresenter> presenterProvider) {
    return new ChargeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeView instance) {
    // Each call asks the provider again, so whether views share a presenter depends only on that
    // provider.
    injectChargePresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView.chargePresenter")
  public static void injectChargePresenter(ChargeView instance, ChargePresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }
}
