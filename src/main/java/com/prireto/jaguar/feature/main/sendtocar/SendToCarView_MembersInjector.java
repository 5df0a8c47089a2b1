/*
 * Puts a SendToCarPresenter into a SendToCarView's presenter field. injectMembers takes a new
 * value from the stored provider on each call. The static injectPresenter assigns a given
 * presenter directly, and DaggerSendToCarComponent uses it.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarView_MembersInjector implements MembersInjector<SendToCarView> {
  private final Provider<SendToCarPresenter> presenterProvider;

  public SendToCarView_MembersInjector(Provider<SendToCarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendToCarView> create(
      Provider<SendToCarPresenter> presenterProvider) {
    return new SendToCarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendToCarView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.sendtocar.SendToCarView.presenter")
  public static void injectPresenter(SendToCarView instance, SendToCarPresenter presenter) {
    // This is a direct field write from this package, so the view's presenter field has to stay
    // non-private and the view has to stay in this package.
    instance.presenter = presenter;
  }
}
