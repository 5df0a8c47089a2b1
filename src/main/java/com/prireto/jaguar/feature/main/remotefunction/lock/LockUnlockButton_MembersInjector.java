/*
 * Fills the presenter field of a LockUnlockButton: injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which assigns it to the field.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockUnlockButton_MembersInjector implements MembersInjector<LockUnlockButton> {
  private final Provider<LockUnlockButtonPresenter> presenterProvider;

  public LockUnlockButton_MembersInjector(Provider<LockUnlockButtonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LockUnlockButton> create(
      Provider<LockUnlockButtonPresenter> presenterProvider) {
    return new LockUnlockButton_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LockUnlockButton instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton.presenter")
  public static void injectPresenter(
      LockUnlockButton instance, LockUnlockButtonPresenter presenter) {
    // A direct field assignment, so the field must stay visible to this class in the same package;
    // renaming it or making it private would break this line.
    instance.presenter = presenter;
  }
}
