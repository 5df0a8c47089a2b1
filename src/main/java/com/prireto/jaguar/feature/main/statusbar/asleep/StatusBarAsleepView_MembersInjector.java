/*
 * Fills the presenter field of a StatusBarAsleepView. injectMembers takes one presenter from the
 * provider on each call and writes it into the instance through injectPresenter.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusBarAsleepView_MembersInjector implements MembersInjector<StatusBarAsleepView> {
  private final Provider<StatusBarAsleepPresenter> presenterProvider;

  public StatusBarAsleepView_MembersInjector(
      Provider<StatusBarAsleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatusBarAsleepView> create(
      Provider<StatusBarAsleepPresenter> presenterProvider) {
    return new StatusBarAsleepView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatusBarAsleepView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The field is assigned directly from this package, so StatusBarAsleepView.presenter must stay
  // non-private. The annotation names the exact field this assignment writes.
  @InjectedFieldSignature("com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView.presenter")
  public static void injectPresenter(StatusBarAsleepView instance,
      StatusBarAsleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
