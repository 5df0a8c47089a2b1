/*
 * Dagger injector that sets RemoteWarningsView's presenter field. injectMembers takes a presenter
 * from the Provider and passes it to the static injectPresenter, which writes the field directly.
 * That direct write is why the field cannot be private.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteWarningsView_MembersInjector implements MembersInjector<RemoteWarningsView> {
  private final Provider<RemoteWarningsPresenter> presenterProvider;

  public RemoteWarningsView_MembersInjector(Provider<RemoteWarningsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoteWarningsView> create(
      Provider<RemoteWarningsPresenter> presenterProvider) {
    return new RemoteWarningsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoteWarningsView instance) {
    // get() is called on every injection, so whether views share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsView.presenter")
  public static void injectPresenter(RemoteWarningsView instance, RemoteWarningsPresenter presenter) {
    instance.presenter = presenter;
  }
}
