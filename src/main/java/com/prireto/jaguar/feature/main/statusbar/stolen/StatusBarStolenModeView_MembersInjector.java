/*
 * Sets the presenter field of a StatusBarStolenModeView: injectMembers takes one presenter from
 * the provider and passes it to injectPresenter, which assigns it directly.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatusBarStolenModeView_MembersInjector implements MembersInjector<StatusBarStolenModeView> {
  private final Provider<StatusBarStolenModePresenter> presenterProvider;

  public StatusBarStolenModeView_MembersInjector(
      Provider<StatusBarStolenModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarStolenModeView> create(
      Provider<StatusBarStolenModePresenter> presenterProvider) {
    return new StatusBarStolenModeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarStolenModeView instance) {
    // Each call fetches a new value from the provider, so re-injecting a view can replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView.presenter")
  public static void injectPresenter(StatusBarStolenModeView instance,
      StatusBarStolenModePresenter presenter) {
    // Works because the view's presenter field has no private modifier and so is visible from this
    // package.
    instance.presenter = presenter;
  }
}
