/*
 * Fills the presenter field of a DebugMenuView. injectMembers takes one presenter from the stored
 * provider and hands it to injectPresenter, which assigns the field directly, so that field must
 * stay visible from this package.
 */
package com.prireto.jaguar.feature.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugMenuView_MembersInjector implements MembersInjector<DebugMenuView> {
  private final Provider<DebugMenuPresenter> presenterProvider;

  public DebugMenuView_MembersInjector(Provider<DebugMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DebugMenuView> create(
      Provider<DebugMenuPresenter> presenterProvider) {
    return new DebugMenuView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DebugMenuView instance) {
    // Asks the provider again on every call, so injecting the same view twice may assign a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.debug.DebugMenuView.presenter")
  public static void injectPresenter(DebugMenuView instance, DebugMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
