/*
 * Sets a RemoteView's presenter field from a Provider for Dagger's members injection.
 * injectMembers gets one presenter per call and hands it to the static injectPresenter, which can
 * also be called with a presenter that is already in hand.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteView_MembersInjector implements MembersInjector<RemoteView> {
  private final Provider<RemotePresenter> presenterProvider;

  public RemoteView_MembersInjector(Provider<RemotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoteView> create(Provider<RemotePresenter> presenterProvider) {
    return new RemoteView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoteView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.RemoteView.presenter")
  public static void injectPresenter(RemoteView instance, RemotePresenter presenter) {
    // Writes the field directly, so RemoteView.presenter must stay non-private and non-final for
    // this to compile.
    instance.presenter = presenter;
  }
}
