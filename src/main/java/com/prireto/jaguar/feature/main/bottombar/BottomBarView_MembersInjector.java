/*
 * Dagger members injector that fills BottomBarView's presenter field. injectMembers takes one
 * presenter from its provider and hands it to the static injectPresenter, which assigns the field
 * directly. That field must therefore be accessible from this package.
 */
package com.prireto.jaguar.feature.main.bottombar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomBarView_MembersInjector implements MembersInjector<BottomBarView> {
  /**
   * Queried once per injectMembers call, and any reuse of the presenter depends on what this
   * provider returns.
   */
  private final Provider<BottomBarPresenter> presenterProvider;

  public BottomBarView_MembersInjector(Provider<BottomBarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BottomBarView> create(
      Provider<BottomBarPresenter> presenterProvider) {
    return new BottomBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BottomBarView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can inject without building this class, as DaggerBottomBarComponent
   * does.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.bottombar.BottomBarView.presenter")
  public static void injectPresenter(BottomBarView instance, BottomBarPresenter presenter) {
    instance.presenter = presenter;
  }
}
