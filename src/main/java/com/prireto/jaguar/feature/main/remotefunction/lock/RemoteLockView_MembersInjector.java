/*
 * Writes a LockUnlockPresenter into the presenter field of a RemoteLockView, taking a value from
 * the provider on each injectMembers call.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteLockView_MembersInjector implements MembersInjector<RemoteLockView> {
  private final Provider<LockUnlockPresenter> presenterProvider;

  public RemoteLockView_MembersInjector(Provider<LockUnlockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoteLockView> create(
      Provider<LockUnlockPresenter> presenterProvider) {
    return new RemoteLockView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoteLockView instance) {
    // The provider decides whether this presenter is new or shared; this class only passes it on.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView.presenter")
  public static void injectPresenter(RemoteLockView instance, LockUnlockPresenter presenter) {
    // Writes the field directly, which requires presenter to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
