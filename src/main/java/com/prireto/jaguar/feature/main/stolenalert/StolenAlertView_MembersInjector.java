/*
 * Members injector that sets StolenAlertView's presenter field. injectMembers resolves the stored
 * provider once per call and delegates to the static injectPresenter, which the component also
 * calls directly.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StolenAlertView_MembersInjector implements MembersInjector<StolenAlertView> {
  private final Provider<StolenAlertPresenter> presenterProvider;

  public StolenAlertView_MembersInjector(Provider<StolenAlertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StolenAlertView> create(
      Provider<StolenAlertPresenter> presenterProvider) {
    return new StolenAlertView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StolenAlertView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.stolenalert.StolenAlertView.presenter")
  public static void injectPresenter(StolenAlertView instance, StolenAlertPresenter presenter) {
    // Direct field write, which requires presenter to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
