/*
 * Fills the presenter field of a CacView that has already been constructed. injectMembers asks the
 * stored provider for a CacPresenter on each call and writes it through injectPresenter, which can
 * also be called directly with a presenter built elsewhere.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CacView_MembersInjector implements MembersInjector<CacView> {
  private final Provider<CacPresenter> presenterProvider;

  public CacView_MembersInjector(Provider<CacPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CacView> create(Provider<CacPresenter> presenterProvider) {
    return new CacView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CacView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so CacView.presenter must stay visible to this package.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.cac.CacView.presenter")
  public static void injectPresenter(CacView instance, CacPresenter presenter) {
    instance.presenter = presenter;
  }
}
