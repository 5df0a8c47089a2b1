/*
 * Sets the presenter field of an AuthRequiredDialog from a Provider of AuthRequiredPresenter. A
 * caller builds the injector once with create, then calls injectMembers on each dialog. The static
 * injectPresenter lets a caller assign an already-obtained presenter directly.
 */
package com.prireto.jaguar.feature.main.authrequired;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRequiredDialog_MembersInjector implements MembersInjector<AuthRequiredDialog> {
  private final Provider<AuthRequiredPresenter> presenterProvider;

  public AuthRequiredDialog_MembersInjector(Provider<AuthRequiredPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthRequiredDialog> create(
      Provider<AuthRequiredPresenter> presenterProvider) {
    return new AuthRequiredDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthRequiredDialog instance) {
    // This calls get() on every injection, so whether dialogs share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact target field. That field must stay non-private, or the direct
   * assignment below won't compile.
   */
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.authrequired.AuthRequiredDialog.presenter")
  public static void injectPresenter(AuthRequiredDialog instance,
      AuthRequiredPresenter presenter) {
    instance.presenter = presenter;
  }
}
