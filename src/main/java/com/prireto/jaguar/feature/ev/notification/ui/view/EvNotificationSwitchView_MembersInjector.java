/*
 * Supplies an EvNotificationSwitchView with its presenter by pulling one from a Provider and
 * assigning it to the view's presenter field. create wraps a provider in this injector.
 * injectMembers fetches a presenter on each call and passes it to the static injectPresenter,
 * which callers that already hold a presenter can also use directly.
 */
package com.prireto.jaguar.feature.ev.notification.ui.view;

import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationSwitchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvNotificationSwitchView_MembersInjector implements MembersInjector<EvNotificationSwitchView> {
  // Asked for a value on every injectMembers call, so whether views share one presenter depends on
  // how this provider is scoped.
  private final Provider<EvNotificationSwitchPresenter> presenterProvider;

  public EvNotificationSwitchView_MembersInjector(
      Provider<EvNotificationSwitchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvNotificationSwitchView> create(
      Provider<EvNotificationSwitchPresenter> presenterProvider) {
    return new EvNotificationSwitchView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvNotificationSwitchView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.ev.notification.ui.view.EvNotificationSwitchView.presenter")
  public static void injectPresenter(EvNotificationSwitchView instance,
      EvNotificationSwitchPresenter presenter) {
    // Assigning directly from this class requires the view's presenter field to be at least
    // package-visible.
    instance.presenter = presenter;
  }
}
